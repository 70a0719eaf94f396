/*
 * Holds one template's id, templateType, body and untyped actions, all nullable.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplateType(
    val id: String?,
    val templateType: String?,
    val body: String?,
    val actions: Any?,
)
