package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * Data model used when merging conversations.
 *
 * @param data Data of the merge.
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationMerge(
    val data: KusConversationMergeData
)
