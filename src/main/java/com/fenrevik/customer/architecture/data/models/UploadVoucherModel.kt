/*
 * Result of uploading a voucher, reporting success, a message, and the resulting invoice's name
 * and URL.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson maps the JSON keys invoice_name and invoice_url onto the camelCase properties.
 */
data class UploadVoucherModel(
    override val id: String = "",
    val message: String = "",
    val success: Boolean = false,
    @SerializedName("invoice_name")
    val invoiceName: String = "",
    @SerializedName("invoice_url")
    val invoiceUrl: String = ""
) : Model
