/*
 * Chat action with display text and a value; valueType defaults to TEXT when it is omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageAction(
  val displayText: String,
  val value: String,
  val valueType: KusActionValueType = KusActionValueType.TEXT
)
