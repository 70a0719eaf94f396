package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import json.JsonClass

/**
 * Only meta and direction must be non-null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
internal data class KusAssistantInitialMessage(
    val meta: KusAssistantInitTemplate,
    val direction: KusChatMessageDirection,
    val directionType: String?,
    @KusOptionalDate
    val importedAt: Long?,
    val lang: String?,
    val trackingId: String?,
)
