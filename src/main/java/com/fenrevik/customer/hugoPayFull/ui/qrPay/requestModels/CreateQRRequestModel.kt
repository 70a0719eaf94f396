/*
 * Request body for creating a QR transaction; Gson uses the annotated snake_case keys and plain
 * property names for location, amount, country and note.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels

import com.google.gson.annotations.SerializedName

data class CreateQRRequestModel(
        @SerializedName("transaction_data") val transactionData: String,
        @SerializedName("user_id") val userId: String,
        val location: String,
        @SerializedName("partner_id") val partnerId: String,
        val amount: Float,
        val country: String,
        val note: String
         )
