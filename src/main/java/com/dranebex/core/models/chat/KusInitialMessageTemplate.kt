package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * body has no default and is non-null, so it must always be supplied.
 */
@JsonClass(generateAdapter = true)
internal data class KusInitialMessageTemplate(
  val body: String
)
