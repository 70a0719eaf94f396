/*
 * Holds a QR payment reply that Gson fills from JSON, mapping the pagado, qr_id, order_id and
 * object_id keys by their annotations.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every property defaults to an empty string or false, and id overrides Model.
 */
data class ResponseQr(
    override val id: String = "",

    @SerializedName("pagado")
    val pagado: Boolean = false,

    @SerializedName("qr_id")
    val qr_id: String = "",

    @SerializedName("order_id")
    val order_id: String = "",

    @SerializedName("object_id")
    val object_id: String = ""


) : Model
