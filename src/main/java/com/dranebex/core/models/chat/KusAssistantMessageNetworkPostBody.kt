/*
 * Holds an assistant message body for JSON encoding: session and body must be given, every other
 * field defaults to null, and the JsonClass annotation has Moshi generate its adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantMessageNetworkPostBody(
    val assistant: String? = null,
    val dialog: String? = null,
    val node: String? = null,
    val initialMessages: List<Any>? = null,
    val session: String,
    val body: String,
    val lastDeflection: KusKbLastDeflectionData? = null,
    val payload: String? = null,
    val attachments: List<String>? = null
)
