/*
 * Holds an assistant's initial chat message: required template metadata and direction plus
 * optional fields, with importedAt read through the KusOptionalDate qualifier.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitialMessage(
    val meta: KusAssistantInitTemplate,
    val direction: KusChatMessageDirection,
    val directionType: String?,
    @KusOptionalDate
    val importedAt: Long?,
    val lang: String?,
    val trackingId: String?,
)
