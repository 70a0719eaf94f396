package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Data model used when merging conversations.
 *
 * @param data Data of the merge.
 */
@JsonClass(generateAdapter = true)
data class KusConversationMerge(
    val data: KusConversationMergeData
)
