/*
 * Holds a plate id, a vehicle position and a description that may be null, each under a same-named
 * JSON key.
 */
package it.evdetec.besmart.model.reservations.damage

import com.squareup.moshi.Json

data class New(
    @Json(name = "plateId") val plateId: String,
    @Json(name = "vehiclePosition") val vehiclePosition: String,
    @Json(name = "description") val description: String?
)
