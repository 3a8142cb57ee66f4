/*
 * Pairs a start and an end Addresses value with minutes, distance and a float price, and inherits
 * from BaseModel.
 */
package it.evdetec.besmart.model.services.client.route

import it.evdetec.besmart.model.BaseModel
import it.evdetec.besmart.model.services.client.`object`.Addresses

data class Route(
        val startAddress: Addresses,
        val endAddress: Addresses,
        val minutes: Int,
        val distance: Int,
        val price: Float
) : BaseModel()
