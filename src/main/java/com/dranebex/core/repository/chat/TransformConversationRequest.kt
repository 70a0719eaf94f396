package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusConversation

/**
 * Helper function to transform the conversation object in 2 ways:
 *
 * 1. Add currently available unread message count to the conversation.
 * 2. Add the users of the conversation's responders to the conversation.
 *
 * @param conversation - KusConversation object to be transformed.
 *
 * @return KusConversation object.
 */
internal suspend fun KusConversationRepositoryImpl.transformConversationRequest(
    conversation: KusConversation
): KusConversation {
    // Mutates the given conversation in place and returns the same instance.
    conversation.unreadMessageCount = getUnreadCountForConversation(conversation.id)
    val users = conversation.users?.toMutableSet() ?: mutableSetOf()
    users.addAll(
        conversation.responders.orEmpty().mapNotNull { userId ->
            userRepository.getUser(userId)
                .dataOrNull
        }
    )

    // When no users are found, an existing null users field stays null.
    if (users.isNotEmpty()) {
        conversation.users = users
    }

    return conversation
}
