package com.dranebex.core.models.chat

/**
 * Represents a custom attribute.
 * @param name the custom attribute's name.
 * @param type the type of the custom attribute value.
 * @param value the value for the custom attribute.
 */
data class KusCustomAttribute(
  val name: String?,
  val type: KusCustomAttributeType,
  val value: Any?
)
