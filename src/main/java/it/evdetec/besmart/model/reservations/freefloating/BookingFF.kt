/*
 * Carries a vehicle plate identifier and a coupon code that stays null when omitted.
 */
package it.evdetec.besmart.model.reservations.freefloating

data class BookingFF (

    val plateId : String,
    val couponCode : String? = null
)
