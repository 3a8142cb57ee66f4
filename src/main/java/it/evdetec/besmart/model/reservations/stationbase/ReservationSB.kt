/*
 * Describes a station-based reservation. Moshi maps it from the JSON keys named in each @Json
 * annotation, combining location, brand, fleet, a date range and start and end Addresses.
 */
package it.evdetec.besmart.model.reservations.stationbase

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel
import it.evdetec.besmart.model.reservations.Reservation
import it.evdetec.besmart.model.services.client.`object`.Addresses

/**
 * Only fleetId is declared nullable. The dates stay plain strings with no parsing here, and
 * services and couponCode are typed Any, so their shape is not fixed here.
 */
data class ReservationSB(

        @Json(name = "location")
        val location: Reservation.Location,

        @Json(name = "brand")
        val brand: Reservation.Brand,

        @Json(name = "fleetId")
        val fleetId: Int?,

        @Json(name = "fromDate")
        val fromDate: String,

        @Json(name = "toDate")
        val toDate: String,

        @Json(name = "startAddress")
        val startAddress: Addresses,

        @Json(name = "endAddress")
        val endAddress: Addresses,

        @Json(name = "services")
        val services: Any,

        @Json(name = "couponCode")
        val couponCode: Any

): BaseModel()
