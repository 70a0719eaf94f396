package com.dranebex.core.models.chat

import fw.d_2

/**
 * JSON may omit valueType, and the adapter then falls back to TEXT.
 */
@d_2(generateAdapter = true)
data class KusMessageAction(
  val displayText: String,
  val value: String,
  val valueType: KusActionValueType = KusActionValueType.TEXT
)
