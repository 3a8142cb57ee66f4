/*
 * Holds one user's profile as a Moshi-mapped data class. Each property is bound by @Json to a JSON
 * key spelled the same, so a property can be renamed without changing the wire format. Nested
 * country and province objects are parsed through their own types.
 */
package it.evdetec.besmart.model.user

import com.squareup.moshi.Json
import it.evdetec.besmart.model.services.client.`object`.Country
import it.evdetec.besmart.model.services.client.`object`.Province

/**
 * Only accounted, email, the four license fields and profileImage are nullable. With Moshi's
 * Kotlin adapters, a JSON object that leaves out any other key, or sends it as null, fails to
 * parse instead of producing a User.
 */
data class User(@Json(name = "accounted") val accounted: Boolean?,
                @Json(name = "address") val address: String,
                @Json(name = "birthdayDate") val birthdayDate: String,
                @Json(name = "city") val city: String,
                @Json(name = "country") val country: Country,
                @Json(name = "email") val email: String?,
                @Json(name = "expirationDateIdCard") val expirationDateIdCard: String,
                @Json(name = "firstName") val firstName: String,
                @Json(name = "fiscalCode") val fiscalCode: String,
                @Json(name = "lastName") val lastName: String,
                @Json(name = "numberIDCard") val numberIDCard: String,
                @Json(name = "phoneNumber") val phoneNumber: String,
                @Json(name = "province") val province: Province,
                @Json(name = "referral") val referral: String,
                @Json(name = "userRegistration") val userRegistration: String,
                @Json(name = "whoRelease") val whoRelease: String,
                @Json(name = "zipCode") val zipCode: String,
                @Json(name = "licenseNumber") val licenseNumber: String?,
                @Json(name = "licenseItaly") val licenseItaly: Boolean?,
                @Json(name = "licenseImageFront") val licenseImageFront: String?,
                @Json(name = "licenseImageBack") val licenseImageBack: String?,
                @Json(name="profileImage") val profileImage: String?)
