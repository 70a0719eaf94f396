/*
 * Data class that Gson fills from a response's transaction id field.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class VerifyResponseData(
    @SerializedName("id_transaction")
    val transactionId: String
)
