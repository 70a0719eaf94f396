/*
 * Holds payment flags parsed from JSON by Gson; annotated fields read snake_case keys, while
 * enabled uses its own name.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * clientInfo is nullable, so callers must handle a missing client_info key.
 */
data class PaymentsData(
    @SerializedName("hugo_pay_full")
    val isHugoPayFull: Boolean,
    val enabled: Boolean,
    @SerializedName("has_bee_enabled")
    val hasBeenEnabled: Boolean,
    @SerializedName("has_account")
    val hasAccount: Boolean,
    @SerializedName("qr_payment")
    val qrPaymentEnabled: Boolean,
    @SerializedName("client_info")
    val clientInfo: ClientInfo?,
)
