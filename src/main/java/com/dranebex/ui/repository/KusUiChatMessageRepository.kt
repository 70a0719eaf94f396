/*
 * Declares the chat-screen data contract for a conversation: observing its messages, agent typing
 * and the current conversation as LiveData, sending text or attachments, creating conversations,
 * marking messages read and rating satisfaction. Suspending members that can fail return a
 * KusResult, while the LiveData members give streams for the UI to observe. Many members are keyed
 * by a conversation id string.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.model.KusSplitChatMessage

interface KusUiChatMessageRepository {
    fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator>
    fun updateAgentTyping(conversationId: String, typingIndicator: KusTypingIndicator)
    /**
     * Both message and attachments are nullable, so a call can carry text, files or both;
     * messageAction and lastDeflectionData default to null.
     */
    suspend fun sendMessageWithAttachment(
        message: String?,
        messageAction: KusMessageAction? = null,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData? = null,
    ): KusResult<KusChatMessage>

    /**
     * The list holds Any, so its element types are left to the implementation and a consumer has
     * to check each item's type.
     */
    suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>
        >

    suspend fun fetchChatMessages(conversationId: String)
    /**
     * Both the conversation id and the channel name are nullable here, unlike the other id-keyed
     * members.
     */
    suspend fun markNewMessagesRead(
        conversationId: String?,
        conversationChannelName: String?,
        viewWasHidden: Boolean,
    )

    suspend fun setCurrentConversationFromId(conversationId: String)
    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation?>
    suspend fun updateIfCurrentConversation(conversation: KusConversation)
    fun onConversationMerged(source: KusConversation, target: KusConversation)
    /**
     * Returns a Boolean to tell whether the message was added or ignored.
     */
    suspend fun addOrIgnoreChatMessage(conversationId: String,chatMessage: KusChatMessage):Boolean
    fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>>
    suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String,
    ): KusResult<KusSatisfaction?>

    fun onCustomerDeleted()
    fun clear()
    fun isValidConversationId(id: String): Boolean
    suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean
    suspend fun getInitialMessages(): List<KusSplitChatMessage>
    /**
     * The result wraps a nullable pair of the new conversation and its messages; title, messages
     * and attachments have no defaults, so callers pass them even when null.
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
    suspend fun getOrgAsUser(): KusUser?
}
