/*
 * Once the current conversation loads successfully and is not deleted, this starts typing
 * indicators and forwards that conversation's message stream to the emitter. Any other result
 * emits nothing.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

// Collectors
suspend fun KusChatViewModel.collectChatMessages(
        result: KusResult<KusConversation>,
        emitter: LiveDataScope<KusResult<List<Any>>>
) {
    if (result is KusResult.Success &&
            !result.data.isConversationDeleted
    ) {
        subscribeToTypingIndicators()
        emitter.emitSource(chatMessageRepository.observeChatMessages(result.data.id))
    }
}
