package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/** What the conversation screen lists: the rows, the satisfaction request, the quick replies. */
data class ChatUiData(
    val chatMessages: List<KusUIChatMessage> = emptyList(),
    val satisfaction: KusUIChatSatisfaction? = null,
    val template: KusMessageTemplate? = null,
    val localMessages: List<KusUIChatMessage.SelfChatMessage>? = null,
)

/** The scroll-to-bottom button: shown when the list is scrolled up, marked when unread messages came. */
data class ScrollButtonState(
    val shouldShowButton: Boolean = false,
    val isUnreadMessages: Boolean = false,
)

/**
 * The conversation screen's state. The members the extension pieces beside it reach
 * (KusChatViewModel*.kt: building the rows, collectors, fetching, typing) are internal; the pieces
 * are its code.
 */
class KusChatViewModel internal constructor(
    conversationId: String,
    val title: String?,
    val defaultMessage: KusInitialMessage?,
    val describeAttributes: KusDescribeAttributes?,
    internal val chatProvider: KusChatProvider,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    internal val kbRepository: KusUiKbRepository,
    internal val networkMonitor: KusNetworkMonitor
) : ViewModel() {

    internal val _conversationId = MutableLiveData(conversationId)

    internal val _chatUiData = MediatorLiveData<ChatUiData>()
    val chatUiData: LiveData<ChatUiData> = _chatUiData

    internal val _showScrollButton = MutableLiveData(ScrollButtonState())
    val showScrollButton: LiveData<ScrollButtonState> = _showScrollButton

    /** Where the "new messages" marker went, while the customer is scrolled up. */
    internal var lastSeenIndex: Int? = null

    val conversation: LiveData<KusResult<KusConversation>> = liveData { collectCurrentConversation(this) }

    /** The conversation's messages and satisfactions, as the repository holds them. */
    val chatMessagesResult: LiveData<KusResult<List<Any>>> =
        conversation.switchMap { result -> liveData { collectChatMessages(result, this) } }

    val agentTyping: LiveData<KusTypingIndicator> =
        conversation.switchMap { result -> liveData { typingIndicator(result, this) } }

    /** True once the conversation has users (an agent took it). */
    val hasAgent: LiveData<Boolean> = Transformations.map(conversation, KusChatViewModelHasAgent())

    val chatSettings: LiveData<KusResult<KusChatSetting>> = liveData { emit(chatProvider.getChatSettings()) }

    val dranebexBranding: LiveData<Boolean> = combine(chatSettings, showScrollButton, KusChatViewModelDranebexBranding)

    val errorFetchingMessagesEvent: LiveData<KusEvent<KusUIChatMessageError?>> =
        combine(chatMessagesResult, networkMonitor.observeNetworkState(), KusChatViewModelErrorFetchingMessagesEvent)

    /** True when the connection came back: the screen fetches again. */
    val reconnect: LiveData<KusEvent<Boolean>> =
        Transformations.map(networkMonitor.observeNetworkState(), KusChatViewModelReconnect(networkMonitor))

    init {
        _chatUiData.addSource(chatMessagesResult) { result ->
            if (result is KusResult.Success) {
                viewModelScope.launch(Dispatchers.Default) { convertSuccessResult(result) }
            }
        }
        viewModelScope.launch {
            chatMessageRepository.setCurrentConversationFromId(conversationId)
            fetchChatMessages(conversationId)
        }
    }

    /**
     * Sends the customer's [text]; a conversation not yet created (a blank or "new_N" id) is created
     * with it as its first message, and the screen follows the created conversation.
     */
    fun sendMessage(text: String) {
        viewModelScope.launch {
            val id = _conversationId.value.orEmpty()
            if (chatMessageRepository.isValidConversationId(id)) {
                chatMessageRepository.sendMessageWithAttachment(text.trim(), attachments = null, conversationId = id)
            } else {
                chatMessageRepository.createConversation(title, listOf(text.trim()), null)
                    .dataOrNull?.first?.id?.let { _conversationId.value = it }
            }
        }
    }

    /** Fetches the messages again (the next page once the first is held). */
    fun loadMoreMessages() {
        viewModelScope.launch { fetchChatMessages(null) }
    }

    internal suspend fun convertChatResponseToUIModel(chatResponse: List<Any>) {
        buildUiModels(chatResponse)
    }

    /** The given user, else the organisation shown as one. */
    internal suspend fun getUser(user: KusUser?): KusUser? = user ?: chatMessageRepository.getOrgAsUser()

    /** The template (quick replies, list, deflection) of the last message when the agent sent it. */
    internal fun extractQuickReply(chatResponse: List<Any>): KusMessageTemplate? =
        (chatResponse.lastOrNull() as? KusSplitChatMessage)
            ?.takeIf { it.direction == KusChatMessageDirection.AGENT }
            ?.message?.template

    internal fun createSelfChatMessage(
        state: KusUIChatMessageState,
        text: String?,
        attachment: KusChatAttachment?
    ) = KusUIChatMessage.SelfChatMessage(
        id = UUID.randomUUID().toString(),
        message = text,
        type = if (attachment != null) KusUiChatMessageType.ATTACHMENT else KusUiChatMessageType.TEXT,
        createdAt = System.currentTimeMillis(),
        state = state,
        attachment = attachment,
    )

    /** Drops the given messages that were only held on this device. */
    internal fun deleteLocalMessages(messages: List<KusUIChatMessage.SelfChatMessage>) {
        val data = _chatUiData.value ?: return
        _chatUiData.postValue(
            data.copy(
                chatMessages = data.chatMessages - messages.toSet(),
                localMessages = data.localMessages.orEmpty() - messages.toSet()
            )
        )
    }

    /** Listens to the agent's typing on the conversation's shared channel (shown through [agentTyping]). */
    internal suspend fun subscribeToTypingIndicators() {
        val conversation = (conversation.value as? KusResult.Success)?.data ?: return
        conversation.channelInfo.data.channels
            .firstOrNull { it.type == KusChannelType.SHARED_CONVERSATION.value }
            ?.let { chatProvider.subscribeToTypingStatus(it.name) }
    }
}
