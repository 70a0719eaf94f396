/*
 * Reject transaction reply carrying only status fields, with no nested Data payload.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class RejectTransactionResponse(
    val success: Boolean,
    val message: String,
    val code: Int
)
