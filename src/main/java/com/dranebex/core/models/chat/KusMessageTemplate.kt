/*
 * Sealed base of message templates, exposing a type string, actions and a body.
 */
package com.dranebex.core.models.chat

sealed class KusMessageTemplate(
  val templateType: String,
  @Transient var id: String = ""
) {
  abstract val messageActions: Any?
  abstract val messageBody: String
}
