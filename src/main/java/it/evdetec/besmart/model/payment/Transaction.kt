/*
 * Holds a transaction's action URL, message and status as JSON strings; all three are var, so they
 * can change after parsing.
 */
package it.evdetec.besmart.model.payment

import com.squareup.moshi.Json

data class Transaction(
    @Json(name = "transaction_action_url") var transactionActionUrl: String,
    @Json(name = "transaction_message") var transactionMessage: String,
    @Json(name = "transaction_status") var transactionStatus: String
)
