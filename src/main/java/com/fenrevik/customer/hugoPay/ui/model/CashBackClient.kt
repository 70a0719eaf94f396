/*
 * Wraps a success flag, message and code around one cashback amount and its label.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class CashBackClient(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val cashback: Double,
        val cashback_label: String,
    )
}
