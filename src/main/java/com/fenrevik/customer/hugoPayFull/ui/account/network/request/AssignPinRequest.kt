/*
 * Carries a client id and a new integer PIN, serialized under snake_case JSON keys.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.request

import com.google.gson.annotations.SerializedName

data class AssignPinRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("new_pin")
    val pin: Int
)
