package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusTypingIndicator
import o5.m_2

private suspend fun KusChatViewModel.typingIndicator(
    result: KusResult<KusConversation>,
    emitter: m_2<KusTypingIndicator>
) {
    // Only Success carries a conversation id; other results leave the emitter untouched, emitting
    // nothing.
    if (result is KusResult.Success) {
        val agentTypingStatusFlow =
            chatMessageRepository.observeAgentTypingIndicator(conversationId = (result as KusResult.Success).data.id)
        emitter.a(agentTypingStatusFlow)
    }
}
