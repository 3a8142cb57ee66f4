/*
 * Credential model for BaseModel serialization; fieldMap omits refresh_token whenever it is null,
 * keeping only non-null fields.
 */
package it.evdetec.besmart.model.authentication

import it.evdetec.besmart.model.BaseModel

data class Login(
    val client_id: String,
    val client_secret: String,
    val refresh_token: String?,
    val grant_type: String,
    val username: String,
    val password: String
) : BaseModel()
