package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import fw.JsonClass

/**
 * Data of a conversation merge.
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationMergeData(
    val relationships: KusRelationships?
)
