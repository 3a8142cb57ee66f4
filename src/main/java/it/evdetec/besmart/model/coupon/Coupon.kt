/*
 * Moshi-mapped record of one user coupon, each property bound to the JSON key of the same name;
 * the limit and creation dates stay raw strings and are not parsed here.
 */
package it.evdetec.besmart.model.coupon

import com.squareup.moshi.Json

data class Coupon(
    @Json(name = "userCouponId") val userCouponId: Int,
    @Json(name = "value") val value: Float,
    @Json(name = "type") val type: String,
    @Json(name = "couponName") val couponName: String,
    @Json(name = "code") val code: String,
    @Json(name = "dateLimit") val dateLimit: String,
    @Json(name = "dateCreation") val  dateCreation: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "expired") val expired: Boolean
)
