/*
 * Holds email and access_token; inherited fieldMap always yields both, since neither is nullable.
 */
package it.evdetec.besmart.model.authentication

import it.evdetec.besmart.model.BaseModel

data class ResetPassword(
    val email: String,
    val access_token: String
) : BaseModel()
