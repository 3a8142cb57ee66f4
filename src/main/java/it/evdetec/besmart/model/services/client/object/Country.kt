/*
 * Models a country whose identifier is a string rather than a number, alongside its name.
 */
package it.evdetec.besmart.model.services.client.`object`

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

data class Country (

    @Json(name = "countryId")
    val countryId: String,

    @Json(name = "countryName")
    val countryName: String

) : BaseModel()
