package com.dranebex.core.models.chat

import fw.d_2

/**
 * Only title is required; assistant, brand and custom default to null when omitted.
 */
@d_2(generateAdapter = true)
internal data class KusConversationCreateNetworkPostBody(
  val title: String,
  val assistant: String? = null,
  val brand: String? = null,
  val custom: Map<String, Any>? = null
)
