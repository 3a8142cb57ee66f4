/*
 * Holds a client address with coordinates, an area flag and a list of Points, and lets Android
 * carry it as a Parcelable. writeToParcel and the secondary constructor share one field order, so
 * change both together.
 */
package it.evdetec.besmart.model.services.client.`object`

import android.os.Parcel
import android.os.Parcelable

import it.evdetec.besmart.model.BaseModel

data class Addresses(

    val addressId: Int,
    val addressName: String,
    val addressText: String,
    val longitude : Double,
    val latitude : Double,
    val area: Boolean,
    val points : List<Points>,
    val description : String
): BaseModel(), Parcelable {
    /**
     * Reads each field back in the exact order writeToParcel wrote it. The !! calls throw if a
     * string or the point list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(Points)!!,
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeString(addressName)
        parcel.writeString(addressText)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        // area travels as one byte, 1 for true and 0 for false. Reading treats any nonzero byte as
        // true.
        parcel.writeByte(if (area) 1 else 0)
        parcel.writeTypedList(points)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Addresses> {
        override fun createFromParcel(parcel: Parcel): Addresses {
            return Addresses(parcel)
        }

        override fun newArray(size: Int): Array<Addresses?> {
            return arrayOfNulls(size)
        }
    }

}
