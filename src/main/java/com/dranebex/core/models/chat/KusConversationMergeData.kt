package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonClass

/**
 * Data of a conversation merge.
 */
@JsonClass(generateAdapter = true)
data class KusConversationMergeData(
    val relationships: KusRelationships?
)
