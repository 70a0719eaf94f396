package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

/**
 * Declares the conversation-list data contract: fetching and observing all conversations, creating
 * one, and updating a single conversation by id with an agent, preview, last-message time or
 * unread count.
 */
interface KusUiConversationRepository {
    suspend fun fetchConversations(isRefreshing: Boolean = false)
    /**
     * The list arrives wrapped in KusResult, so observers see failures as well as data.
     */
    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>
    /**
     * Has the same signature as createConversation in the chat message repository, returning the
     * new conversation with its messages.
     */
    suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any?>? = null,
        initialMessages: List<String>? = null,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>?>
    /**
     * Unlike the other per-id updates, this returns a KusResult holding the possibly null updated
     * conversation.
     */
    suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation?>
    suspend fun updatePreview(conversationId: String, preview: KusConversationPreview)
    suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long)
    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)
    /**
     * Suspending here, while the chat message repository's onConversationMerged is a plain
     * function.
     */
    suspend fun onConversationMerged(source: KusConversation, target: KusConversation)
    suspend fun addOrReplace(conversation: KusConversation)
    fun clear()
}
