/*
 * Request body for creating a conversation: only title is required, and the other three default to
 * null when omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCreateNetworkPostBody(
  val title: String,
  val assistant: String? = null,
  val brand: String? = null,
  val custom: Map<String, Any>? = null
)
