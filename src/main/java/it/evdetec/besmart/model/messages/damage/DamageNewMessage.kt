package it.evdetec.besmart.model.messages.damage

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

/**
 * The reply of api/oauth/newDamage.
 */
data class DamageNewMessage(
    @Json(name = "message") val message: String?
) : BaseModel()
