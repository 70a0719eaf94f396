/*
 * Gson body for cancelling a request: snake_case id and client keys plus a reason.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import com.google.gson.annotations.SerializedName

data class CancelRequestModel(
    @SerializedName("request_id")
    val requestId: Int,
    @SerializedName("client_id")
    val clientId: String,
    val reason: String
)
