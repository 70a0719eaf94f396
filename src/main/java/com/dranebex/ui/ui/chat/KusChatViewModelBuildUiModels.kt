/*
 * Turns a mixed list of chat items into UI chat rows, picks out the satisfaction item and the
 * quick-reply template, and posts them as new chat UI state. Only KusSplitChatMessage items become
 * rows, each built with the item after it so convertToChatMessage can set its grouping flags. A
 * "new messages" marker is inserted at lastSeenIndex when the newest row comes from the other
 * party while the scroll button is showing. The scroll button's unread flag is updated last.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUIEventType
import com.dranebex.ui.model.asUIModel

suspend fun KusChatViewModel.buildUiModels(chatResponse: List<Any>) {
    val totalSize = chatResponse.size
    val messageModels = chatResponse.mapIndexed { index, any ->
        var nextMessage: Any? = null
        if (index + 1 < totalSize) {
            nextMessage = chatResponse[index + 1]
        }
        when (any) {
            is KusSplitChatMessage -> convertToChatMessage(
                    index, any, nextMessage, totalSize
            )
            else -> null
        }
    }.filterNotNull().toMutableList()
    var satisfaction: KusUIChatSatisfaction? = null
    // Every element is checked, so if several KusSatisfaction items appear, the last one is kept.
    chatResponse.forEach {
        if (it is KusSatisfaction) {
            satisfaction = it.asUIModel(getUser(null))
            return@forEach
        }
    }
    val template = extractQuickReply(chatResponse)

    // Add new messages event
    val lastSeenMessage = _chatUiData.value?.chatMessages?.lastOrNull()
    val lastRemoteMessage = messageModels.lastOrNull()
    // Compares the last row already shown with the last rebuilt row; this is false when nothing
    // has been shown yet.
    val hasNewerMessage = lastSeenMessage != null && lastSeenMessage != lastRemoteMessage
    // The index is fixed once, at the last shown position: with 10 rows shown it becomes 9, and
    // the marker is placed at position 9 of the rebuilt list.
    if (lastSeenIndex == null && hasNewerMessage && lastRemoteMessage is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        // Add New Messages event
        lastSeenIndex = _chatUiData.value?.chatMessages?.let { it.size - 1 }
        messageModels.add(
                lastSeenIndex!!,
                KusUIChatMessage.KusChatEvent("123", KusUIEventType.NEW_MESSAGES)
        )
    } else if (lastSeenIndex != null && lastRemoteMessage is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        // Add New Messages event again because the index has been set before
        messageModels.add( lastSeenIndex!!, KusUIChatMessage.KusChatEvent("123", KusUIEventType.NEW_MESSAGES))
    }

    // Update data model
    val newData = _chatUiData.value?.copy(
            chatMessages = messageModels,
            satisfaction = satisfaction,
            template = template
    ) ?: ChatUiData(
            chatMessages = messageModels,
            satisfaction = satisfaction,
            template = template
    )
    _chatUiData.postValue(newData)

    // Update scroll button state
    _showScrollButton.postValue(
            _showScrollButton.value?.copy(
                    isUnreadMessages = hasNewerMessage
            )
    )
}
