/*
 * Carries a cashback amount and its text parts, with every field defaulting to zero or empty.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class CashBackInfoResponse(
    val amount: Double = 0.0,
    val label: String = "",
    val integerPart: String = "",
    val decimalLabel: String = "",
    val currency: String = "",
)
