/*
 * Declares the chat operations offered to app code. It covers listener registration and logout,
 * LiveData streams for the unread count and the active conversation ids, and presence updates. It
 * also declares suspend calls for setup, login, messages, conversations, read marking, typing,
 * assistant, brand and schedule overrides, satisfaction forms and describe calls. Nearly every
 * suspend call returns a KusResult, with a few exceptions: changeActiveAssistant's KusResult is
 * nullable, getTimeTokenMap returns a nullable map, and markRead returns nothing.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent
import kotlin.Pair

interface KusChatProvider {

    /**
     * Listeners added here are taken away individually by removeChatListener or all together by
     * removeAllListeners.
     */
    fun addChatListener(listener: KusChatListener)
    fun removeChatListener(listener: KusChatListener)
    fun removeAllListeners()
    fun logOut()

    fun observeUnreadCount(): LiveData<Int>
    fun observeActiveConversationIds(): LiveData<Set<String>>
    fun sendPresenceActivity(presence: KusPresenceEvent)

    suspend fun init(): KusResult<Boolean>

    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability>

    /**
     * Results are typed List<Any>, so the items may be of more than one type and callers must
     * check each one; startTimeToken defaults to null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ): KusResult<List<Any>>

    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>>

    suspend fun getInitialMessages(): KusResult<List<KusChatMessage>>

    suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>>


    suspend fun getConversation(conversationId: String): KusResult<KusConversation>

    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>

    suspend fun endConversation(conversationId: String): KusResult<KusConversation>

    suspend fun markRead(conversationId: String, messageIds: List<String>)

    /**
     * Only messages and attachments lack defaults, and both still accept null. The result pairs
     * the new conversation with its messages.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    suspend fun getChatSettings(): KusResult<KusChatSetting>

    /**
     * conversationId is required. isFirstMessage defaults to false, and the deflection data and
     * initial agent messages default to null.
     */
    suspend fun sendMessageWithAttachments(
        body: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        initialAgentMessages: List<String>? = null
    ): KusResult<KusChatMessage>

    suspend fun sendArticlesClicked(conversationId: String, articleDeflection: KusKbLastDeflectionData?): KusResult<Boolean>

    suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean>

    suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean>

    suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean>

    /**
     * Unlike the other calls here, the KusResult itself is nullable.
     */
    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>?

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant>

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting>

    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule>

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    /**
     * Maps channel names to Long timetokens, and may return null instead of a map.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>?
    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>
    ): KusResult<Boolean>

    suspend fun describeCustomer(
        describeAttributes: KusCustomerDescribeAttributes
    ): KusResult<Boolean>

    /**
     * timeStamp may be null, and pageSize is the page size the caller asks for.
     */
    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>>

}
