/*
 * Describes one document by number, type and expiry date, each read by Gson from the JSON key
 * named in its annotation.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

import com.google.gson.annotations.SerializedName

data class DocumentData(
    val number: String,
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("Expiry_date")
    val expiryDate: String
)
