package it.evdetec.besmart.model.services.client.`object`

import it.evdetec.besmart.model.BaseModel

/**
 * A parking point of interest from api/objects.
 */
data class Pois(
    val poiId: Int,
    val name: String,
    val description: String,
    val latitude: Double,
    val longitude: Double
) : BaseModel()
