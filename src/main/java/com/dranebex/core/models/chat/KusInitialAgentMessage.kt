/*
 * Outgoing agent message carrying template metadata; direction defaults to "out".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialAgentMessage(
  val meta: KusInitialMessageMeta,
  val direction: String = "out"
)
