package it.evdetec.besmart.model.services.client.`object`

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel
import it.evdetec.besmart.model.reservations.Reservation

/**
 * A vehicle on the map. type is a VehicleTypeEnum name and status a VehicleStatusEnum name;
 * reservation is set only on the caller's own reserved vehicle.
 */
data class Vehicles(
    @Json(name = "plateId") val plateId: String,
    @Json(name = "model") val model: String,
    @Json(name = "type") val type: String,
    @Json(name = "formattedAddress") val formattedAddress: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "priceVehicle") val priceVehicle: String,
    @Json(name = "status") val status: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "battery") val battery: Int?,
    @Json(name = "fuelLevel") val fuelLevel: Int?,
    @Json(name = "reservation") val reservation: Reservation?
) : BaseModel(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A vehicle carrying a
     * reservation cannot be read back, since Reservation cannot be read from a parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Reservation::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plateId)
        parcel.writeString(model)
        parcel.writeString(type)
        parcel.writeString(formattedAddress)
        parcel.writeString(imageUrl)
        parcel.writeString(priceVehicle)
        parcel.writeString(status)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeValue(battery)
        parcel.writeValue(fuelLevel)
        parcel.writeParcelable(reservation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicles> {
        override fun createFromParcel(parcel: Parcel): Vehicles {
            return Vehicles(parcel)
        }

        override fun newArray(size: Int): Array<Vehicles?> {
            return arrayOfNulls(size)
        }
    }
}
