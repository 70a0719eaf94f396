/*
 * Wraps a single required template object stored under the JSON key template.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplate(val template: KusAssistantInitTemplateType)
