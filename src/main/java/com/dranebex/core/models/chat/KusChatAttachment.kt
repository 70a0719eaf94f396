/*
 * Holds attachment metadata; id, rawJson and link have defaults, and link is transient and stays
 * out of the JSON adapter.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class KusChatAttachment(
    var id: String = "",
    var rawJson: String? = null,
    var name: String,
    @KusDate val createdAt: Long,
    @KusDate val updatedAt: Long,
    val contentType: String,
    val contentLength: Long,
    @Transient
    var link: String? = "",
)
