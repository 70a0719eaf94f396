package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser

/**
 * One shown piece of a chat message: its id is the message id, "_" and the piece's number.
 */
data class KusSplitChatMessage(
    val id: String,
    val body: String?,
    val imageLink: String?,
    val direction: KusChatMessageDirection,
    val createdAt: Long,
    val timetoken: Long?,
    val sentByUser: KusUser?,
    val message: KusChatMessage
) {
    /**
     * A piece without text of a message with attachments is ATTACHMENT, a piece that is only its
     * image link is IMAGE_LINK, the rest TEXT.
     */
    val type: KusUiChatMessageType
        get() = when {
            body == null && !message.attachments.isNullOrEmpty() -> KusUiChatMessageType.ATTACHMENT
            imageLink != null && body == imageLink -> KusUiChatMessageType.IMAGE_LINK
            else -> KusUiChatMessageType.TEXT
        }
}

internal fun KusChatMessage.asSplitMessage(
    id: String,
    body: String?,
    imageLink: String? = null,
    sentByUser: KusUser? = this.sentByUser
) = KusSplitChatMessage(id, body, imageLink, direction, createdAt, timetoken, sentByUser, this)

/** The id of the chat message this piece was split from: "m1_0" gives "m1". */
internal fun KusSplitChatMessage.splitMessageIDtoChatMessageID() = id.substringBeforeLast("_")
