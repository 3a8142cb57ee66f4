package it.evdetec.besmart.model.services.client.`object`

import com.squareup.moshi.Json

import it.evdetec.besmart.model.BaseModel

/**
 * provinceId is a String, like Country's id.
 */
data class Province (

    @Json(name = "provinceId")
    val provinceId: String,

    @Json(name = "name")
    val name: String

) : BaseModel()
