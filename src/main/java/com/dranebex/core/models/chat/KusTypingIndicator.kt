package com.dranebex.core.models.chat

/**
 * A typing signal of an agent in a conversation, with the agent when the lookup found one.
 */
data class KusTypingIndicator(
    val conversationId: String,
    val userId: String,
    val user: KusUser?,
    val typingStatus: KusTypingStatus
)
