/*
 * Immutable value holder for the amounts and options of a payment, with every amount kept as a
 * String rather than a number.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every field has a default, so PaymentParams() gives all-empty strings with usePoints false, and
 * callers can set fields by name.
 */
data class PaymentParams(
        val type: String = "",
        val total: String = "",
        val cashFromClient: String = "",
        val deliveryCost: String = "",
        val pointsAmount: String = "",
        val subtotal: String = "",
        val fee: String = "",
        val redemptionType: String = "",
        val usePoints : Boolean = false,
        val driverPayment:String ="",
        val iva:String="",
)
