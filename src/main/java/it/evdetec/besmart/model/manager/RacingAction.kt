/*
 * Moshi body naming a plate and reservation id; lat and lon map onto nullable latitude and
 * longitude, so either may be absent.
 */
package it.evdetec.besmart.model.manager

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

data class RacingAction(
    @Json(name = "plateId") val plateId: String,
    @Json(name = "reservationId") val reservationId: Int,
    @Json(name = "lat") val latitude: Double?,
    @Json(name = "lon") val longitude: Double?
) : BaseModel()
