/*
 * Copies a Payment's fields into private state when bind is called and exposes them to the row
 * layout through getters; bind must run before any getter is used.
 */
package it.evdetec.besmart.adapter.payment

import androidx.lifecycle.ViewModel

import it.evdetec.besmart.model.payment.Payment

class ItemPaymentViewModel : ViewModel() {

    private var amount: Float = 0F
    private lateinit var message: String
    private lateinit var date: String
    private lateinit var payment: Payment
    private lateinit var outcome: Any

    fun bind(payment: Payment) {
        this.payment = payment
        amount = payment.amount
        message = payment.description
        date = payment.paymentDate
        outcome = payment.outcome
    }

    fun getAmount(): String = amount.toString()

    fun getMessage(): String = message

    fun getDate(): String = date

    /**
     * The outcome must hold a Boolean, or this cast throws.
     */
    fun getOutcome(): Boolean = outcome as Boolean
}
