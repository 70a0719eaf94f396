package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * direction falls back to "out" when JSON omits it. meta is required.
 */
@JsonClass(generateAdapter = true)
internal data class KusInitialAgentMessage(
  val meta: KusInitialMessageMeta,
  val direction: String = "out"
)
