/*
 * Fetches messages for the given id, or for the stored id when the given one is blank, and skips
 * the fetch when both are blank.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.fetchChatMessages(conversationId: String?) {
    val currentConversationId = if (conversationId.isNullOrBlank()) {
        _conversationId.value
    } else {
        conversationId
    }
    if (!currentConversationId.isNullOrBlank()) {
        chatMessageRepository.fetchChatMessages(currentConversationId)
    }
}
