/*
 * Holds an upload URL and a string-to-string map of fields, both required.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatAttachmentMetaUploadFields(
    val url: String,
    val fields: Map<String, String>
)
