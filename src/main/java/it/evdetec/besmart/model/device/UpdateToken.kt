/*
 * Moshi body pairing a device's old token with its replacement under snake_case JSON keys.
 */
package it.evdetec.besmart.model.device

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

data class UpdateToken(
    @Json(name = "old_token_device") val old_token_device: String,
    @Json(name = "token_device") val token_device: String
) : BaseModel()
