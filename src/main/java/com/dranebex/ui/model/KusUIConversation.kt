package com.dranebex.ui.model

import android.text.format.DateUtils
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusUser

/**
 * One row of the conversation list: the conversation's preview, time and unread count, and the
 * user shown for it (the first responder, or the team for closed and unanswered conversations).
 */
internal data class KusUIConversation(
    val id: String,
    val title: String?,
    val user: KusUser?,
    val preview: KusConversationPreview?,
    val lastMessageAt: Long?,
    val timeSinceLastMessage: String?,
    val unreadMessageCount: Int,
    val hasEnded: Boolean,
)

internal fun KusConversation.toUIConversation(user: KusUser?) = KusUIConversation(
    id = id,
    title = user?.displayName,
    user = user,
    preview = preview,
    lastMessageAt = lastMessageAt,
    timeSinceLastMessage = lastMessageAt?.let { DateUtils.getRelativeTimeSpanString(it).toString() },
    unreadMessageCount = unreadMessageCount,
    hasEnded = isConversationClosed,
)
