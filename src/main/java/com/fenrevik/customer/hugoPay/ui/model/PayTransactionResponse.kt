/*
 * Pay transaction result whose nested Data holds only the returned transaction_id.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class PayTransactionResponse(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val transaction_id: String
    )
}
