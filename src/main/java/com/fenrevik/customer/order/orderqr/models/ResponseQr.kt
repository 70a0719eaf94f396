/*
 * Holds the QR payload Gson reads from JSON: the pagado flag plus QR, order and object ids,
 * defaulting to false or empty.
 */
package com.fenrevik.customer.order.orderqr.models

import com.google.gson.annotations.SerializedName

data class ResponseQr(
    @SerializedName("pagado")
    val pagado: Boolean = false,

    @SerializedName("qr_id")
    val qr_id: String = "",

    @SerializedName("order_id")
    val order_id: String = "",

    @SerializedName("object_id")
    val object_id: String = ""
)
