/*
 * Builds local self-message rows for an outgoing send: one row for the trimmed text, then one row
 * per attachment, all in the given state.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState

private fun KusChatViewModel.convertToLocalMessages(
        text: String?,
        chatMessageType: KusUIChatMessageState,
        attachments: List<KusChatAttachment>?
): List<KusUIChatMessage.SelfChatMessage> {
    val messages = kotlin.collections.mutableListOf<KusUIChatMessage.SelfChatMessage>()
    // Null or blank text adds no text row, so with no attachments either, the result is an empty
    // list.
    if (text.isNullOrBlank().not()) {
        messages.add(createSelfChatMessage(chatMessageType, text?.trim(), null))
    }
    attachments?.forEach { attachment ->
        messages.add(
                createSelfChatMessage(chatMessageType, null, attachment)
        )
    }
    return messages
}
