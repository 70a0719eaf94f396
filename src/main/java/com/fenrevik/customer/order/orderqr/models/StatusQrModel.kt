/*
 * Top-level QR status JSON object, whose result key nests a ResultQr.
 */
package com.fenrevik.customer.order.orderqr.models

import com.google.gson.annotations.SerializedName

data class StatusQrModel(

    @SerializedName("result")
    val result: ResultQr = ResultQr()
)
