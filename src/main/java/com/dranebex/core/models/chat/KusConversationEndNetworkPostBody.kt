/*
 * Holds a lock flag that defaults to true and a required reason string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationEndNetworkPostBody(
  val locked: Boolean = true,
  val lockReason: String
)
