/*
 * Holds a start address: an integer id, longitude and latitude, and an area flag. Its points are a
 * list of Points objects, where EndAddress keeps them as a string.
 */
package it.evdetec.besmart.model.services.client.route

import it.evdetec.besmart.model.services.client.`object`.Points

data class StartAddress(
        val addressId: Int,
        val addressName: String,
        val longitude: Double,
        val latitude: Double,
        val area: Boolean,
        val points: List<Points>,
        val description: String
)
