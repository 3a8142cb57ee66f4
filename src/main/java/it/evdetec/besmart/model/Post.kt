/*
 * Immutable post record; unlike the authentication models, it lacks BaseModel's JSON helpers.
 */
package it.evdetec.besmart.model

data class Post(
    val userId: Int,
    val id: Int,
    val title: String,
    val body: String
)
