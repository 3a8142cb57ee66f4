/*
 * Holds the data of a user registration as a Moshi-mapped data class. Each property is tied by
 * @Json to a key of the same name, so renaming a Kotlin property leaves its JSON key unchanged.
 */
package it.evdetec.besmart.model.user

import com.squareup.moshi.Json

/**
 * Dates, ID numbers and images are plain strings, and no format is checked here. Only email, the
 * four license fields and profileImage are nullable; every other property must be given. The data
 * class derives equality and copy from all of them.
 */
data class Registration(
    @Json(name = "address")
    val address: String,
    @Json(name = "birthdayDate")
    val birthdayDate: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "password")
    val password: String,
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
    val zipCode: String,
    @Json(name = "licenseNumber")
    val licenseNumber: String?,
    @Json(name = "licenseItaly")
    val licenseItaly: Boolean?,
    @Json(name = "licenseImageFront")
    val licenseImageFront: String?,
    @Json(name = "licenseImageBack")
    val licenseImageBack: String?,
    @Json(name = "profileImage")
    val profileImage: String?,
)
