/*
 * Works out two display flags for one chat message from the item that follows it, then passes both
 * to asUIModel.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.asUIModel

internal fun KusChatViewModel.convertToChatMessage(
        index: Int,
        currentMessage: KusSplitChatMessage,
        nextMessage: Any?,
        totalSize: Int
): KusUIChatMessage {
    var shouldHandleNext = true
    var shouldUpdateStatus = false
    // Any next item that is not a message leaves shouldHandleNext true and status off. For
    // example, times 1000 and 301000 differ by 300000, which starts a new group.
    when (nextMessage) {
        // For the final message, status is shown only if an agent sent it.
        null -> shouldUpdateStatus =
                currentMessage.direction == KusChatMessageDirection.AGENT
        is KusSplitChatMessage -> {
            // Five minutes between messages, or an attachment, starts a new group
            shouldHandleNext = nextMessage.createdAt - currentMessage.createdAt >= 300000 ||
                    currentMessage.type == KusUiChatMessageType.ATTACHMENT
            // Status is shown only where an agent's run ends: an agent message followed by a user
            // message sets it, and one followed by another agent message does not.
            shouldUpdateStatus =
                    nextMessage.direction != currentMessage.direction &&
                            currentMessage.direction == KusChatMessageDirection.AGENT
        }
    }
    return currentMessage.asUIModel(shouldHandleNext, shouldUpdateStatus)
}
