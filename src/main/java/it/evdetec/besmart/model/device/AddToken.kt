/*
 * Moshi body pairing a device type with its device token under snake_case JSON keys.
 */
package it.evdetec.besmart.model.device

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

data class AddToken(
    @Json(name = "device_type") val device_type: String,
    @Json(name = "token_device") val token_device: String
) : BaseModel()
