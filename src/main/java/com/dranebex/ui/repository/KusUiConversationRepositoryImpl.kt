/*
 * Keeps the customer's conversation list in one MutableLiveData that starts as Loading.
 * fetchConversations fills it from the chat provider. The event handlers for an added agent, a
 * preview, a last-message time or an unread count change one held conversation object in place and
 * hand it to addOrReplace so observers see it. Merges and creation edit the list as a whole. Each
 * handler works only on the list held at that moment, so events for a conversation not yet fetched
 * change nothing, and clear puts the list back to Loading.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.utils.extensions.addOrReplace

/**
 * The customer's conversations as the chat UI shows them, fetched from the chat provider and kept
 * current by the real-time events.
 */
internal class KusUiConversationRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val conversations: MutableLiveData<KusResult<List<KusConversation>>> = MutableLiveData(KusResult.Loading),
) : KusUiConversationRepository {

    /**
     * Null when no list is held yet (Loading or Error) or no entry has this id.
     */
    private fun find(conversationId: String) =
        conversations.value?.dataOrNull?.firstOrNull { it.id == conversationId }

    /**
     * A refresh keeps the current list on screen instead of posting Loading. Only the first page,
     * at most 100 conversations, is fetched, and an Error result replaces the list as it is.
     */
    override suspend fun fetchConversations(isRefreshing: Boolean) {
        if (!isRefreshing) conversations.postValue(KusResult.Loading)
        conversations.postValue(chatProvider.fetchConversations(page = 1, pageSize = 100))
    }

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> = conversations

    override suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any?>?,
        initialMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>?> {
        // Entries with null values are dropped, so the !! cannot fail: for example {"plan" to
        // "pro", "ref" to null} is sent as {"plan" to "pro"}.
        val result = chatProvider.createConversation(
            title = title,
            messages = messages,
            attachments = attachments,
            messageAction = messageAction,
            lastDeflectionData = lastDeflectionData,
            attributes = attributes?.filterValues { it != null }?.mapValues { it.value!! },
            initialAgentMessages = initialMessages
        )
        // Only a successful creation enters the list. A failure is still returned to the caller
        // unchanged.
        result.dataOrNull?.let { conversations.addOrReplace(it.first) }
        return result
    }

    override suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation?> {
        // An unknown conversation is not an error: the caller gets Success(null) and the list is
        // left untouched.
        val conversation = find(conversationId) ?: return KusResult.Success(null)
        // Set union, so adding an agent who is already present keeps a single entry.
        conversation.users = (conversation.users ?: emptySet()) + agent
        conversations.addOrReplace(conversation)
        return KusResult.Success(conversation)
    }

    /**
     * This handler and the two after it share a pattern: they mutate the instance held in the
     * list, then hand it to addOrReplace so observers are told of the change.
     */
    override suspend fun updatePreview(conversationId: String, preview: KusConversationPreview) {
        find(conversationId)?.let {
            it.preview = preview
            conversations.addOrReplace(it)
        }
    }

    override suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long) {
        find(conversationId)?.let {
            it.lastMessageAt = lastMessageAt
            conversations.addOrReplace(it)
        }
    }

    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) {
        find(conversationId)?.let {
            it.unreadMessageCount = unreadCount
            conversations.addOrReplace(it)
        }
    }

    /** The merged source leaves the list; the target takes its place. */
    override suspend fun onConversationMerged(source: KusConversation, target: KusConversation) {
        // Both ids are removed before the target is appended, so the target never appears twice.
        // For example, [A, S, T] with S merged into T gives [A, T]. With no list held, the result
        // is Success([target]).
        val items = conversations.value?.dataOrNull.orEmpty()
            .filterNot { it.id == source.id || it.id == target.id } + target
        conversations.postValue(KusResult.Success(items))
    }

    override suspend fun addOrReplace(conversation: KusConversation) = conversations.addOrReplace(conversation)

    /**
     * Observers see Loading until fetchConversations runs again.
     */
    override fun clear() = conversations.postValue(KusResult.Loading)
}
