/*
 * Feeds the repository's current-conversation LiveData into the given LiveData builder scope, so
 * its results reach that builder's observers.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

suspend fun KusChatViewModel.collectCurrentConversation(
        emitter: LiveDataScope<KusResult<KusConversation>>
) {
    emitter.emitSource(chatMessageRepository.getCurrentConversationLiveData())
}
