package it.evdetec.besmart.model.support

import com.google.gson.annotations.SerializedName

/**
 * Classe modello utilizzata per mappare i dati di contatto per il supporto
 */

data class Contacts(
    @SerializedName("description")
    val description: String,
    @SerializedName("facebookUrl")
    val facebookUrl: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("supportEmail")
    val supportEmail: String,
    @SerializedName("url")
    val url: String
)
