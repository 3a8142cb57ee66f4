/*
 * Names a route by two AddressId wrappers, which Moshi reads and writes under the startAddress and
 * endAddress keys.
 */
package it.evdetec.besmart.model.services.client.route

import com.squareup.moshi.Json

data class RouteId(
        @Json(name = "startAddress") val startAddress: AddressId,
        @Json(name = "endAddress") val endAddress: AddressId
)
