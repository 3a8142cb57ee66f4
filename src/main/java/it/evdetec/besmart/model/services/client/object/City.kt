/*
 * Models a city with a numeric id, a name and a nested Province, using the JSON keys named by
 * @Json.
 */
package it.evdetec.besmart.model.services.client.`object`

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

data class City (

    @Json(name = "cityId")
    val cityId: Int,

    @Json(name = "cityName")
    val cityName: String,

    @Json(name = "province")
    val province: Province

) : BaseModel()
