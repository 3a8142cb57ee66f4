/*
 * Holds one address identifier, which Moshi reads and writes under the JSON key addressId.
 */
package it.evdetec.besmart.model.services.client.route

import com.squareup.moshi.Json

data class AddressId(
        @Json(name = "addressId") val addressId: String
)
