package com.dranebex.core.models.chat

import json.JsonClass

/**
 * Wraps one template object; the template key is required and non-null.
 */
@JsonClass(generateAdapter = true)
internal data class KusAssistantInitTemplate(val template: KusAssistantInitTemplateType)
