/*
 * Holds a QR record as a Model, and Gson maps its snake_case JSON keys onto these properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The JSON key qr fills image_qr.
 */
data class DataQr(
    override val id: String = "",
    @SerializedName("client_id") val client_id: String = "",
    @SerializedName("object_id") val object_id: String = "",
    @SerializedName("qr_id") val qr_id: String = "",
    @SerializedName("qr") val image_qr: String = ""
) : Model
