package it.evdetec.besmart.model.user

import com.squareup.moshi.Json

/**
 * Modello utilizzato per la mappatura dei dati del token per l'accesso autorizzato
 */

class BeUser(
    @Json(name = "access_token")
    var access_token: String,
    @Json(name = "token_type")
    var token_Type: String,
    @Json(name = "refresh_token")
    var refresh_token: String,
    @Json(name = "expires_in")
    var expires_in: Int? = null,
    @Json(name = "scope")
    var scope: String,
    @Json(name = "grantType")
    var grantType: String
)
