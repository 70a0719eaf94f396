/*
 * Template of an initial chat message holding its body text.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialMessageTemplate(
  val body: String
)
