/*
 * Holds the request body for posting a chat message, serialized by a generated Moshi adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatMessageNetworkPostBody(
    val session: String,
    val body: String?,
    val payload: String?,
    val lastDeflection: KusKbLastDeflectionData? = null,
    val attachments: List<String>? = null,
    val initialMessages: List<KusInitialAgentMessage>?,
)
