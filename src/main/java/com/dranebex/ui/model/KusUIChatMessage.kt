package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser

/**
 * One row of the conversation screen: a message of the customer, one of the agent (or the
 * organisation), or an event between them such as the "new messages" marker.
 */
sealed class KusUIChatMessage {
    abstract val id: String

    /** A message the customer sent (or is sending); its state tells whether it reached the server. */
    data class SelfChatMessage(
        override val id: String,
        val message: String?,
        val type: KusUiChatMessageType,
        val createdAt: Long?,
        val state: KusUIChatMessageState = KusUIChatMessageState.SENT,
        val attachment: KusChatAttachment? = null,
    ) : KusUIChatMessage()

    /**
     * A message from the agent side. [user] is set on the last message of a group (the avatar row),
     * and [createdAt] only where the status line shows.
     */
    data class OtherChatMessage(
        override val id: String,
        val message: String?,
        val type: KusUiChatMessageType,
        val createdAt: Long?,
        val user: KusUser?,
        val attachment: KusChatAttachment? = null,
    ) : KusUIChatMessage()

    data class KusChatEvent(
        override val id: String,
        val type: KusUIEventType,
    ) : KusUIChatMessage()
}

enum class KusUiChatMessageType {
    TEXT,
    IMAGE_LINK,
    ATTACHMENT
}

enum class KusUIChatMessageState {
    SENDING,
    FAILED,
    SENT
}

enum class KusUIChatMessageError {
    AUTH_ERROR,
    OTHER_ERROR
}

enum class KusUIEventType {
    NEW_MESSAGES
}

/** The conversation's satisfaction request as the screen shows it, with the user who asks. */
data class KusUIChatSatisfaction(
    val satisfaction: KusSatisfaction,
    val user: KusUser?,
)

internal fun KusSatisfaction.asUIModel(user: KusUser?) = KusUIChatSatisfaction(this, user)

/**
 * [shouldHandleNext]: the piece ends its group (the next one is far apart, from the other side, or
 * absent), so it shows its time. [shouldUpdateStatus]: the agent's last piece before the customer
 * speaks again, which shows who answered.
 */
internal fun KusSplitChatMessage.asUIModel(
    shouldHandleNext: Boolean,
    shouldUpdateStatus: Boolean
): KusUIChatMessage = when (direction) {
    KusChatMessageDirection.CUSTOMER -> KusUIChatMessage.SelfChatMessage(
        id = id,
        message = body,
        type = type,
        createdAt = if (shouldHandleNext) createdAt else null,
        attachment = message.attachments?.firstOrNull(),
    )
    KusChatMessageDirection.AGENT -> KusUIChatMessage.OtherChatMessage(
        id = id,
        message = body,
        type = type,
        createdAt = if (shouldHandleNext || shouldUpdateStatus) createdAt else null,
        user = if (shouldHandleNext || shouldUpdateStatus) sentByUser else null,
        attachment = message.attachments?.firstOrNull(),
    )
}

/** Taps on the rows of a message. */
interface ChatMessageItemListener {
    fun onAttachmentClicked(message: KusUIChatMessage)
    fun onImageClicked(imageUrl: String?)
    fun onTextLongClicked(text: String)
    fun onRetryClicked(message: KusUIChatMessage.SelfChatMessage)
}
