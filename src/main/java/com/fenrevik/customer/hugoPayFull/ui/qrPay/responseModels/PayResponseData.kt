/*
 * Carries only a payment's transaction id, read from the transaction_id key rather than the
 * id_transaction key that CheckoutResponseData uses.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class PayResponseData(
    @SerializedName("transaction_id")
    val transactionId: String
)
