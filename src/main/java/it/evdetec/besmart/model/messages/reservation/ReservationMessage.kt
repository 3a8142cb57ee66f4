package it.evdetec.besmart.model.messages.reservation

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

/**
 * The {status, message} reply of the booking, vehicle and damage-confirm calls.
 */
data class ReservationMessage(
    @Json(name = "status") val status: Boolean?,
    @Json(name = "message") val message: String?
) : BaseModel()
