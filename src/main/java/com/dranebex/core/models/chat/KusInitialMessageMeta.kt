/*
 * Wrapper holding the template of an initial chat message.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialMessageMeta(
  val template: KusInitialMessageTemplate
)
