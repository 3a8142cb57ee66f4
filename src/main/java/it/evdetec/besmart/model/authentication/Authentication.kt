/*
 * Token data model whose inherited toJson and fieldMap output uses these property names verbatim,
 * including camelCase grantType.
 */
package it.evdetec.besmart.model.authentication

import it.evdetec.besmart.model.BaseModel

data class Authentication (
    val access_token: String,
    val token_type: String,
    val refresh_token: String,
    val expires_in: Int,
    val scope: String,
    val grantType: String ) : BaseModel()
