package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * template has no default, so its JSON key must be present.
 */
@JsonClass(generateAdapter = true)
internal data class KusInitialMessageMeta(
  val template: KusInitialMessageTemplate
)
