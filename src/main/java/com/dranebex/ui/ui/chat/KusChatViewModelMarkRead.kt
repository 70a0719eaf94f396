/*
 * Marks new messages read for the current conversation. It passes the name of its first channel of
 * CONVERSATION type and whether the fragment is destroyed or paused.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation

private suspend fun KusChatViewModel.markRead(
    currentConversation: KusResult<KusConversation>,
    fragmentDestroyedOrPaused: Boolean
) {
    val channel = (currentConversation as KusResult.Success).dataOrNull?.channelInfo?.data?.channels?.first {
        it.type == KusChannelType.CONVERSATION.value
    }?.name
    chatMessageRepository.markNewMessagesRead(currentConversation.data.id, channel, fragmentDestroyedOrPaused)
}
