package com.dranebex.core.models.chat

import fw.d_2

/**
 * data may be null, and its elements are untyped Any, so each one needs a type check before use.
 */
@d_2(generateAdapter = true)
internal data class KusMessagePage(
  val data: List<Any>?
)
