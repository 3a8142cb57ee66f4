/*
 * Holds a latitude and longitude pair and carries it across Android components as a Parcelable,
 * writing and reading the two doubles in the same order.
 */
package it.evdetec.besmart.model.services.client.`object`

import android.os.Parcel
import android.os.Parcelable

import it.evdetec.besmart.model.BaseModel

/**
 * One vertex of a zone's polygon.
 */
data class Points(
    val latitude: Double,
    val longitude: Double
) : BaseModel(), Parcelable {

    /**
     * Latitude is read first to match writeToParcel; swapping the order on either side would
     * silently swap the coordinates, since both values are doubles.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel): Points {
            return Points(parcel)
        }

        override fun newArray(size: Int): Array<Points?> {
            return arrayOfNulls(size)
        }
    }
}
