/*
 * Bundles non-null lists of Vehicles, Addresses and Pois into one model.
 */
package it.evdetec.besmart.model.services.client.`object`

import it.evdetec.besmart.model.BaseModel

data class ObjectsMap (
    val vehicles: List<Vehicles>,
    val addresses: List<Addresses>,
    val pois: List<Pois>
) : BaseModel()
