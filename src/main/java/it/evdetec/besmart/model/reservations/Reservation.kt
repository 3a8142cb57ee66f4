/*
 * Holds one reservation as parsed from JSON: each property is matched by its @Json name, and the
 * brand, location and services are nested data classes declared inside Reservation. Reservation
 * also implements Parcelable, so it can be flattened into an Android Parcel. The companion CREATOR
 * is what Android uses to rebuild it, and it delegates to the Parcel constructor.
 */
package it.evdetec.besmart.model.reservations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import it.evdetec.besmart.model.BaseModel
import it.evdetec.besmart.model.services.client.`object`.Addresses
import it.evdetec.besmart.model.services.client.`object`.Vehicles

/**
 * Vehicle and startAddress are nullable, so those keys may be null in the JSON; every other
 * property is non-null. The Any-typed fields take whatever JSON value the adapter produces for
 * them. Status is the only var, so it can be changed after parsing while the other properties stay
 * fixed.
 */
data class Reservation(
        @Json(name = "reservationId") val reservationId: Long,
        @Json(name = "location") val location: Location,
        @Json(name = "vehicle") val vehicle: Vehicles?,
        @Json(name = "brand") val brand: Brand,
        @Json(name = "fleetId") val fleetId: Int,
        @Json(name = "fromDate") val fromDate: String,
        @Json(name = "toDate") val toDate: String,
        @Json(name = "beginDate") val beginDate: Any,
        @Json(name = "endDate") val endDate: Any,
        @Json(name = "startAddress") val startAddress: Addresses?,
        @Json(name = "endAddress") val endAddress: Addresses,
        @Json(name = "status") var status: String,
        @Json(name = "priceTime") val priceTime: Float,
        @Json(name = "priceKm") val priceKm: Float,
        @Json(name = "priceBonus") val priceBonus: Float,
        @Json(name = "services") val services: List<Service>,
        @Json(name = "couponCode") val couponCode: Any,
        @Json(name = "sharingMode") val sharingMode: String,
        @Json(name = "startAddressText") val startAddressText: Any,
        @Json(name = "endAddressText") val endAddressText: Any,
        @Json(name = "startFuel") val startFuel: Int,
        @Json(name = "endFuel") val endFuel: Int,
        @Json(name = "messaggeNotification") val messaggeNotification: Any,
        @Json(name = "deleteFee") val deleteFee: Float
) : BaseModel(), Parcelable {
        /**
         * Android finds this companion by the name CREATOR. newArray just allocates a null-filled
         * array of the requested length, so size 3 gives three nulls.
         */
        companion object CREATOR : Parcelable.Creator<Reservation> {
                override fun createFromParcel(parcel: Parcel): Reservation = Reservation(parcel)
                override fun newArray(size: Int): Array<Reservation?> = arrayOfNulls(size)
        }

        /**
         * Writes a fixed sequence: id, vehicle, fleet id, both date strings, status, the three
         * prices, sharing mode, both fuel values and delete fee. Whatever reads this parcel must
         * take the values back in exactly this order and with matching types, because a Parcel has
         * no field names. The vehicle is passed to writeParcelable with the same flags, which
         * requires Vehicles to be Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(reservationId)
                parcel.writeParcelable(vehicle,flags)
                parcel.writeInt(fleetId)
                parcel.writeString(fromDate)
                parcel.writeString(toDate)
                parcel.writeString(status)
                parcel.writeFloat(priceTime)
                parcel.writeFloat(priceKm)
                parcel.writeFloat(priceBonus)
                parcel.writeString(sharingMode)
                parcel.writeInt(startFuel)
                parcel.writeInt(endFuel)
                parcel.writeFloat(deleteFee)
        }

        /**
         * Zero means the flattened data carries no file descriptors.
         */
        override fun describeContents() = 0

        // Reading from a parcel is not supported: it fails right after the id.
        constructor(parcel: Parcel): this(
                parcel.readLong(),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"),
                TODO("location"))

        /**
         * Built from the nested "brand" object. All five fields are non-null, so each key must be
         * present in the JSON with a value.
         */
        data class Brand(
                @Json(name = "brandId")
                val brandId: Int,
                @Json(name = "brandName")
                val brandName: String,
                @Json(name = "description")
                val description: String,
                @Json(name = "imageUrl")
                val imageUrl: String,
                @Json(name = "type")
                val type: String
        )

        /**
         * Built from the nested "location" object. It has its own deleteFee field, which is read
         * independently of the reservation's top-level deleteFee.
         */
        data class Location(
                @Json(name = "locationId")
                val locationId: Int,
                @Json(name = "name")
                val name: String,
                @Json(name = "description")
                val description: String,
                @Json(name = "lat")
                val lat: Double,
                @Json(name = "lng")
                val lng: Double,
                @Json(name = "active")
                val active: Boolean,
                @Json(name = "roundTrip")
                val roundTrip: Boolean,
                @Json(name = "referral")
                val referral: String,
                @Json(name = "deleteFee")
                val deleteFee: Float,
                @Json(name = "condominium")
                val condominium: Boolean
        )

        data class Service(
                @Json(name = "serviceId")
                val serviceId: Int,
                @Json(name = "name")
                val name: String,
                @Json(name = "description")
                val description: Any,
                @Json(name = "servicePriceType")
                val servicePriceType: String,
                @Json(name = "value")
                val value: Int,
                @Json(name = "image")
                val image: String,
                var checked: Boolean
        )
}
