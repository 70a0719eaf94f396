/*
 * Request body for accepting a request; Gson writes the fields under snake_case JSON keys, except
 * note, which keeps its own name.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import com.google.gson.annotations.SerializedName

data class AcceptRequestModel(
    @SerializedName("request_id")
    val requestId: Int,
    @SerializedName("client_id")
    val clientId: String,
    val note: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("device_type")
    val  deviceType: String
)
