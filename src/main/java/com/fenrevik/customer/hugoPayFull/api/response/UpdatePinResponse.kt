/*
 * Gson model for the PIN update reply; every field has a default, so any field missing from the
 * JSON keeps false, "" or 0.
 */
package com.fenrevik.customer.hugoPayFull.api.response

import com.google.gson.annotations.SerializedName

data class UpdatePinResponse(
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("code")
    var code: Int = 0
)
