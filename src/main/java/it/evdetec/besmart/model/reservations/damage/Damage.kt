/*
 * Describes one recorded damage as Moshi maps it from JSON, with its dates kept as unparsed
 * strings.
 */
package it.evdetec.besmart.model.reservations.damage

import com.squareup.moshi.Json

/**
 * Only repairDate is nullable, so it is the one field that can hold null.
 */
data class Damage(
    @Json(name = "damageId") val damageId: Int,
    @Json(name = "creationDate") val creationDate: String,
    @Json(name = "vehiclePosition") val vehiclePosition: String,
    @Json(name = "description") val description: String,
    @Json(name = "reservationStatus") val reservationStatus: String,
    @Json(name = "repairDate") val repairDate: String?
)
