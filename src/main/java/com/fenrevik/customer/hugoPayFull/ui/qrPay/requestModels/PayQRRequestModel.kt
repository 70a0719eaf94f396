/*
 * Request body for paying a QR charge, carrying whether and how much cashback to apply plus card,
 * app and device details. Gson writes the annotated snake_case keys; country and type keep their
 * property names.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels

import com.google.gson.annotations.SerializedName

data class PayQRRequestModel(
        @SerializedName("cashback_use") val useCashBack: Boolean,
        @SerializedName("cashback_amount") val cashBackAmount: Float,
        @SerializedName("client_id") val clientId: String,
        val country: String,
        @SerializedName("cc_end") val ccEnd: String,
        @SerializedName("card_type") val cardType: String,
        @SerializedName("id_card") val cardId: String,
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("device_type") val deviceType: String,
        val type: String
)
