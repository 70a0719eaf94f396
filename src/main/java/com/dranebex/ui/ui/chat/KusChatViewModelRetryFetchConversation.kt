/*
 * Refetches the current conversation and its messages, then deletes the locally held messages when
 * the refetched conversation is closed.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

private suspend fun KusChatViewModel.retryFetchConversation(conversationId: String?) {
    var localConversationId = conversationId
    // Only a null argument falls back to the held conversation's id, so a blank argument stays
    // blank and skips the fetch below.
    if (localConversationId == null) {
        localConversationId = (conversation.value as KusResult<KusConversation>?)?.dataOrNull?.id
    }
    // True only when the current conversation is known and not deleted
    val isConversationDeleted = (conversation.value as KusResult<KusConversation>?)?.dataOrNull?.isDeleted == false
    if (!localConversationId.isNullOrBlank() && isConversationDeleted) {
        val fetchConversationResult = chatMessageRepository.fetchCurrentConversation(localConversationId)
        // Messages are fetched whether or not the conversation fetch returned data.
        chatMessageRepository.fetchChatMessages(localConversationId)
        (fetchConversationResult.dataOrNull)?.let {
            if (it.isConversationClosed) {
                (chatUiData.value as ChatUiData?)?.localMessages?.let {
                    deleteLocalMessages(it)
                }
            }
        }
    }
}
