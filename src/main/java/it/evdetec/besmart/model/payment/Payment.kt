/*
 * Holds one payment record that Moshi maps from JSON, with the date kept as a plain string.
 */
package it.evdetec.besmart.model.payment

import com.squareup.moshi.Json

data class Payment(
    @Json(name = "paymentDate") val paymentDate: String,
    @Json(name = "description") val description: String,
    @Json(name = "outcome") val outcome: Boolean,
    @Json(name = "amount") val amount: Float
)
