/*
 * Holds name, contentLength and contentType, all non-null, for Moshi to convert to JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatAttachmentNetworkPostBody(
    val name: String,
    val contentLength: Int,
    val contentType: String
)
