package it.evdetec.besmart.model.user

import com.squareup.moshi.Json

/**
 * Modello per la mappatura dei dati della patente e delle relative immagini
 */

data class License(
    @Json(name = "dateRegistration")
    val dateRegistration: String,
    @Json(name = "licenseImageBack")
    val licenseImageBack: Any,
    @Json(name = "licenseImageFront")
    val licenseImageFront: Any,
    @Json(name = "licenseItaly")
    val licenseItaly: Boolean,
    @Json(name = "licenseNumber")
    val licenseNumber: String,
    @Json(name = "profileImage")
    val profileImage: Any,
    @Json(name = "rejected")
    val rejected: Boolean,
    @Json(name = "validate")
    val validate: Boolean
)
