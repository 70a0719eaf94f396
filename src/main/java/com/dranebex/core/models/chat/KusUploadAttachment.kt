package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A file the customer attaches to a message, with its bytes.
 */
@JsonClass(generateAdapter = true)
data class KusUploadAttachment(
    val name: String,
    val contentType: String,
    val contentLength: Int,
    val fileBytes: ByteArray,
    val localFileUri: String?
)
