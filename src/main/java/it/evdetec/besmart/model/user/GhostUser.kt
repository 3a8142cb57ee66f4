package it.evdetec.besmart.model.user

import com.squareup.moshi.Json
import it.evdetec.besmart.model.BaseModel

/**
 * Modello utente con i dati del token d'accesso, senza refresh token
 */

data class GhostUser(
    @Json(name = "access_token")
    var access_token: String,
    @Json(name = "token_type")
    var token_Type: String,
    @Json(name = "expires_in")
    var expires_in: Int? = null,
    @Json(name = "scope")
    var scope: String,
    @Json(name = "grantType")
    var grantType: String
): BaseModel()
