/*
 * Holds a cashback response whose nested Data carries the amount and its label.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class CashBackClient(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val cashback: Double,
        val cashback_label: String
    )
}
