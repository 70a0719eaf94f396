/*
 * Request body for rejecting a QR charge, serialized with only the client_id key.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels

import com.google.gson.annotations.SerializedName

data class RejectQRRequestModel(
        @SerializedName("client_id") val clientId: String
)
