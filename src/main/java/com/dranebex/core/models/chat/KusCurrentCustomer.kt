package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The signed-in customer as the chat server knows it; custom attributes come from rawJson.
 */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer(
    var id: String?,
    var rawJson: Any?,
    val activityAt: Long?,
    val createdAt: Long?,
    val lastMessageAt: Long?,
    val lastMessageSeenAt: Long?,
    val lastMessageSentAt: Long?,
    val lastOutboundMsgSentAt: Long?,
    val lastSeenAt: Long?,
    val signedUpAt: Long?,
    val avgSatisfactionRating: Double?,
    val avgSatisfactionScore: Double?,
    val conversationCount: KusConversationCount?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val sentiment: String?,
    val company: String?
) {
    /** Ids from the document's relationships, and the custom attributes of its raw map. */
    var createdBy: String? = null
    var lastMessageUnrespondedTo: String? = null
    val customAttributes: MutableList<KusCustomAttribute> = mutableListOf()
}
