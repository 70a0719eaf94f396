/*
 * Page of chat messages held as an optional list of untyped elements.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessagePage(
  val data: List<Any>?
)
