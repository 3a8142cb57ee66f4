/*
 * Holds an end address: an integer id, a name, longitude and latitude, an area flag, and points
 * stored as a single string.
 */
package it.evdetec.besmart.model.services.client.route

data class EndAddress(
        val addressId: Int,
        val addressName: String,
        val longitude: Double,
        val latitude: Double,
        val area: Boolean,
        val points: String,
        val description: String
)
