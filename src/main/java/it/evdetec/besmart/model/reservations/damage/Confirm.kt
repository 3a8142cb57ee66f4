/*
 * Pairs a plate id with a reservation id under matching JSON keys.
 */
package it.evdetec.besmart.model.reservations.damage

import com.squareup.moshi.Json

data class Confirm(
    @Json(name = "plateId") val plateId: String,
    @Json(name = "reservationId") val reservationId: Long
)
