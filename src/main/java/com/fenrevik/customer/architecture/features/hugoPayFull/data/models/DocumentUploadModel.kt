/*
 * Forms the upload request body: country, verification type, client name, one document's details
 * and a list of images.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

import com.google.gson.annotations.SerializedName

data class DocumentUploadModel(
    val country: String,
    @SerializedName("verification_type")
    val verificationType: String,
    @SerializedName("client_name")
    val clientName: String,
    val document: DocumentData,
    val images: List<ImageData>
)
