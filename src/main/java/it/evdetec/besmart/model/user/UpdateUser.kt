package it.evdetec.besmart.model.user

import com.squareup.moshi.Json

/**
 * The body of api/oauth/user/upUser: Registration's fields without password, licence and images,
 * with the email first.
 */
data class UpdateUser(
    @Json(name = "email")
    val email: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "birthdayDate")
    val birthdayDate: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "expirationDateIdCard")
    val expirationDateIdCard: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "fiscalCode")
    val fiscalCode: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "numberIDCard")
    val numberIDCard: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "referral")
    val referral: String,
    @Json(name = "userRegistration")
    val userRegistration: String,
    @Json(name = "whoRelease")
    val whoRelease: String,
    @Json(name = "zipCode")
    val zipCode: String
)
