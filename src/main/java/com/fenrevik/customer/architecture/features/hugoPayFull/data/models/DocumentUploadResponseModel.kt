/*
 * Wraps an upload reply: status flag, message, numeric code and an UploadData payload.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class DocumentUploadResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: UploadData
)
