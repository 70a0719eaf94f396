/*
 * Feeds a conversation's agent typing indicators into a live-data scope. Only a successful result
 * starts observing, and other results emit nothing.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusTypingIndicator
import androidx.lifecycle.LiveDataScope

internal suspend fun KusChatViewModel.typingIndicator(
    result: KusResult<KusConversation>,
    emitter: LiveDataScope<KusTypingIndicator>
) {
    if (result is KusResult.Success) {
        val agentTypingStatusFlow =
            chatMessageRepository.observeAgentTypingIndicator(conversationId = (result as KusResult.Success).data.id)
        // emitSource replaces any source this scope added earlier.
        emitter.emitSource(agentTypingStatusFlow)
    }
}
