/*
 * Wraps a QR status reply; absent keys fall back to false, "dd", code 400 and an all-default
 * ResponseQr payload.
 */
package com.fenrevik.customer.order.orderqr.models

import com.google.gson.annotations.SerializedName

data class ResultQr(

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String = "dd",

    @SerializedName("code")
    val code: Int = 400,

    @SerializedName("data")
    val data: ResponseQr = ResponseQr()
)
