/*
 * Coordinates the chat feature by delegating to the settings, tracking-token, conversation,
 * message, user and assistant repositories, the Pubnub service and the listener manager. `init`
 * first checks that chat is available. It may then run the assistant rules to pick an assistant,
 * and finally subscribes to Pubnub and loads the unread count and the active conversation ids.
 * `createConversation` creates the conversation, subscribes to its channels when a customer id
 * comes back, and sends each message through `sendMessageWithAttachments`, which picks the
 * assistant or the regular message endpoint. `logIn` updates the tracking token and reruns `init`,
 * while `logOut` clears the repositories' in-memory data and resets Pubnub.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManager
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless facade: all shared state lives in the injected repositories and in `DranebexCore`
 * options. `ioDispatcher` defaults to `Dispatchers.IO` and is used only to run
 * `createConversation`.
 */
internal class KusChatProviderImpl(
    private val moshi: Moshi,
    private val chatSettingRepository: KusChatSettingRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val conversationRepository: KusConversationRepository,
    private val chatMessagesRepository: KusChatMessageRepository,
    private val userRepository: KusUserRepository,
    private val currentUserRepository: KusCurrentUserRepository,
    private val pubnubService: KusPubnubApi,
    private val listenerManager: KusListenerManager,
    private val assistantRepository: KusAssistantRepository,
    private val chatAssistantRulesEngine: ChatAssistantRulesEngine,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusChatProvider {

    /**
     * Reads the repository's LiveData; `init` calls `fetchUnreadCount` on the same repository.
     */
    override fun observeUnreadCount(): LiveData<Int> = conversationRepository.observeUnreadCount()

    override fun observeActiveConversationIds(): LiveData<Set<String>> =
        conversationRepository.observeActiveConversationIds()


    override fun addChatListener(listener: KusChatListener) {
        listenerManager.addChatListener(listener)
    }

    override fun removeAllListeners() {
        listenerManager.clear()
    }

    override fun removeChatListener(listener: KusChatListener) {
        listenerManager.removeChatListener(listener)
    }

    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        pubnubService.sendPresenceActivity(presence)
    }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> {
        return userRepository.describeCustomer(describeAttributes)
    }

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> {
        return chatSettingRepository.isChatAvailable()
    }

    override suspend fun getChatSettings(): KusResult<KusChatSetting> {
        return chatSettingRepository.getChatSettings()
    }

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        // Fetches the assistant with no dialog id; unlike the rules path in `init`, it does not
        // update `chatActiveAssistant` in the core options.
        return assistantRepository.fetchAssistant(assistantId, null)
    }

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        // The settings fetch decides the result; when the settings carry an assistant id, that
        // assistant is also fetched, but its result is discarded, and the settings result is
        // returned unchanged, errors included.
        val kusChatSetting = chatSettingRepository.fetchChatSettings()
        kusChatSetting.dataOrNull?.assistantId()?.let {
            assistantRepository.fetchAssistant(it, null)
        }
        return kusChatSetting
    }

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        return chatSettingRepository.fetchBusinessSchedule(scheduleId)
    }

    override suspend fun init(): KusResult<Boolean> {
        // A non-success result (error or loading) and a success holding `KUS_DISABLED` give the
        // same error; any other availability value lets `init` continue.
        when (val result = isChatAvailable()) {
            is KusResult.Success -> if (result.data == KusChatAvailability.KUS_DISABLED) {
                KusLog.kusLogError("Chat is not available")
                return KusResult.Error(KusApplicationException("Chat is not available"))
            }
            else -> {
                KusLog.kusLogError("Chat is not available")
                return KusResult.Error(KusApplicationException("Chat is not available"))
            }
        }

        val dranebexOptions = DranebexCore.dranebexOptions
        val activeAssistant = dranebexOptions?.chatActiveAssistant

        // Rules run only for `OrgDefault` with a null id. `WithId`, `None`, `OrgDefault` with an
        // id, and null options (which fail the `is` check) all skip them.
        if (activeAssistant !is KusActiveAssistant.OrgDefault ||
            activeAssistant.id != null
        ) {
            KusLog.kusLogDebug("Chat Assistant set via override. Assistant rules were skipped.")
        } else {
            KusLog.kusLogDebug("Running Chat Assistant rules.")

            val chatSettings = getChatSettings()
            val assistantRules = chatSettings.dataOrNull?.assistantRules

            if (assistantRules != null) {
                // The customer is passed to the rules engine only when the tracking token is
                // verified; a missing or unverified token gives a null customer.
                val trackingToken = trackingTokenRepository.getToken()

                val kusCurrentCustomer = if (trackingToken?.verified == true) {
                    currentUserRepository.getCurrentCustomer()?.dataOrNull
                } else {
                    null
                }

                val kusAssistantAction = chatAssistantRulesEngine
                    .getChatAssistantAction(
                        kusCurrentCustomer,
                        assistantRules
                    )

                val pendingAssistant = kusAssistantAction
                    ?.input
                    ?.pendingAssistant

                // Nothing changes unless the rules return a pending assistant with a non-null
                // assistant id. When they do, the core options switch to `WithId(assistantId)` so
                // later reads see the override, and the assistant is fetched starting at
                // `startDialog`.
                if (pendingAssistant != null) {
                    pendingAssistant.assistant?.let { assistantId ->
                        DranebexCore.instance.updateCoreOptions(
                            chatActiveAssistant = KusActiveAssistant.WithId(assistantId)
                        )
                        assistantRepository.fetchAssistant(
                            assistantId = assistantId,
                            dialogId = pendingAssistant.startDialog
                        )
                    }
                }
            }
        }

        // Settings are read again here, after any rules-driven assistant fetch, to get the default
        // brand.
        val chatSettingDefaultBrand =
            chatSettingRepository.getChatSettings().dataOrNull?.brandId()
        // Order: subscribe to Pubnub, load the unread count, then load active conversation ids
        // filtered by the default brand (null when settings are missing). The results of these
        // calls are not checked: once past the availability gate, `init` returns `Success(true)`.
        pubnubService.initAndSubscribe()
        fetchUnreadCount()
        fetchActiveConversationIds(brandId = chatSettingDefaultBrand)
        return KusResult.Success(true)
    }

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? {
        // `None` clears the assistant repository and returns null. `OrgDefault` and `WithId` fetch
        // by id, or return null when the id is null. No variant updates the core options.
        return when (activeAssistant) {
            is KusActiveAssistant.None -> {
                assistantRepository.clear()
                null
            }
            is KusActiveAssistant.OrgDefault -> activeAssistant.id?.let {
                assistantRepository.fetchAssistant(it, null)
            }

            is KusActiveAssistant.WithId -> activeAssistant.id?.let {
                assistantRepository.fetchAssistant(it, null)
            }
        }
    }

    override suspend fun getTimeTokenMap(channelNames: List<String>) =
        pubnubService.getLastReadTimestamp(channelNames)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> {
        return conversationRepository.fetchConversation(conversationId)
    }

    override suspend fun fetchConversations(
        page: Int,
        pageSize: Int
    ): KusResult<List<KusConversation>> {
        // A null brand id, from missing settings, is passed through as null.
        val chatSettingDefaultBrand =
            chatSettingRepository.getChatSettings().dataOrNull?.brandId()
        return conversationRepository.fetchConversations(page, pageSize, chatSettingDefaultBrand)
    }

    override suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean> {

        val chatSetting = chatSettingRepository.getChatSettings().dataOrNull
        // The message is sent only when the org setting is true; missing settings or false return
        // an error without calling the message repository.
        return if (chatSetting?.showTypingIndicatorWeb == true) {
            chatMessagesRepository.sendTypingStatus(
                conversationId,
                typingStatus
            )
        } else {
            KusResult.Error(KusApplicationException("showTypingIndicatorWeb setting is disabled for this org"))
        }
    }

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.getConversation(conversationId)

    override suspend fun endConversation(conversationId: String) =
        conversationRepository.endConversation(conversationId)

    override suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialAgentMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> = withContext(ioDispatcher) {
        // A null or empty list fails before any network call, so every created conversation has at
        // least one message.
        if (messages == null || messages.isEmpty()) {
            KusResult.Error(KusApplicationException("Error while creating conversation. Cannot create conversation with empty chat message"))
        } else {
            // The settings are read once for the assistant id and once for the brand; either is
            // null when settings are unavailable.
            val assistantID =
                chatSettingRepository.getChatSettings().dataOrNull?.assistantId()
            val chatSettingDefaultBrand =
                chatSettingRepository.getChatSettings().dataOrNull?.brandId()

            // The title defaults to the first message and is capped at 256 characters. A
            // 300-character first message with no title gives a title of its first 256 characters.
            val title = title ?: messages.first()
            val titleMaxChar = if (title.length > 256) {
                title.substring(0, 256)
            } else {
                title
            }
            when (
                val response = conversationRepository.createConversation(
                    title = titleMaxChar,
                    assistant = assistantID,
                    brandId = chatSettingDefaultBrand,
                    attributes = attributes
                )
            ) {
                is KusResult.Success -> {
                    val chatMessages = arrayListOf<KusChatMessage>()
                    // The customer id is read from the response's raw JSON. When it is non-blank,
                    // it is stored on the tracking token and Pubnub is checked or subscribed. If
                    // `showTypingIndicatorCustomerWeb` is on, the first channel of type
                    // `SHARED_CONVERSATION` is also subscribed for typing events.
                    moshi.adapter(KusObjectBaseModel::class.java)
                        .fromJson(response.data.rawJson ?: "")?.data?.relationships?.customer?.data?.id?.let { userID ->
                            if (userID.isNotBlank()) {
                                trackingTokenRepository.setCustomerId(
                                    userID
                                )
                                pubnubService.checkOrSubscribe()
                                val chatSettingDefaults =
                                    chatSettingRepository.getChatSettings()
                                if (chatSettingDefaults.dataOrNull?.showTypingIndicatorCustomerWeb == true) {
                                    response.data.channelInfo.data.channels
                                        .firstOrNull {
                                            it.type == KusChannelType.SHARED_CONVERSATION.value
                                        }?.name?.let { channelName ->
                                            pubnubService.subscribeChannel(
                                                channelName
                                            )
                                        }
                                }
                            }
                        }
                    // Only index 0 is sent as the first message and carries
                    // `initialAgentMessages`. Every message gets the same `messageAction`,
                    // attachments and deflection data. Because `sendMessageWithAttachments`
                    // uploads per call, three messages with one attachment upload it three times.
                    messages.forEachIndexed { index, message ->
                        val chatMessage = if (index == 0) {
                            sendMessageWithAttachments(
                                body = message,
                                messageAction = messageAction,
                                attachments = attachments,
                                conversationId = response.data.id,
                                isFirstMessage = true,
                                initialAgentMessages = initialAgentMessages,
                                lastDeflectionData = lastDeflectionData,
                            )
                        } else {
                            sendMessageWithAttachments(
                                body = message,
                                messageAction = messageAction,
                                attachments = attachments,
                                conversationId = response.data.id,
                                isFirstMessage = false,
                                lastDeflectionData = lastDeflectionData,
                            )
                        }

                        // Failed sends are skipped, so the returned list can be shorter than
                        // `messages` while the overall result is still a success.
                        if (chatMessage is KusResult.Success) {
                            chatMessages.add(chatMessage.data)
                        }
                    }
                    // The listener is notified after all sends, even if every message failed.
                    listenerManager.chatProviderConversationCreated(response.data)
                    KusResult.Success(Pair(response.data, chatMessages))
                }
                else -> KusResult.Error(KusApplicationException("Error while creating conversation"))
            }
        }
    }

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>
    ): KusResult<Boolean> {
        // The response body is discarded; any non-success becomes one generic error.
        return when (val response =
            conversationRepository.describeConversation(conversationId, customAttributes)) {
            is KusResult.Success -> KusResult.Success(true)
            else -> KusResult.Error(KusApplicationException("Error while calling describe. Please check the custom attributes are present in Dranebex Conversation Klass"))
        }
    }

    override suspend fun sendMessageWithAttachments(
        body: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        initialAgentMessages: List<String>?
    ): KusResult<KusChatMessage> {
        // The conversation is loaded to learn whether it is in assistant mode, and the assistant
        // id comes from the cached settings.
        val conversation = conversationRepository.getConversation(conversationId = conversationId)
        val assistantId = chatSettingRepository.getChatSettings().dataOrNull?.assistantId()

        // Uploads happen before routing. A failed upload yields null, and the message is still
        // sent with no attachments.
        val uploadedAttachments = if (!attachments.isNullOrEmpty()) {
            chatMessagesRepository.uploadAttachments(attachments).dataOrNull
        } else {
            null
        }
        // The assistant endpoint is used only when the settings have an assistant id and the
        // conversation loaded and is in assistant mode. On that path a null body becomes an empty
        // string and `initialAgentMessages` is not sent. Every other case falls through to the
        // regular endpoint, which takes the action's `value`.
        assistantId?.let { assistant ->
            conversation.dataOrNull?.let {
                if (it.isInAssistantMode) {
                    return assistantRepository.postAssistantMessage(
                        body ?: "",
                        messageAction,
                        conversationId,
                        assistant,
                        isFirstMessage,
                        lastDeflectionData,
                        uploadedAttachments
                    )
                }
            }
        }
        return chatMessagesRepository.sendMessageWithAttachment(
            body,
            messageAction?.value,
            lastDeflectionData,
            uploadedAttachments,
            conversationId,
            initialAgentMessages
        )
    }

    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchChatMessages(
            conversationId,
            page,
            pageSize,
            startTimeToken
        )
    }

    override suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchHistoricChatMessages(conversationId, page, pageSize)
    }

    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> {
        return chatMessagesRepository.fetchChatMessagesBeforeTimestamp(
            conversationId,
            timeStamp,
            pageSize
        )
    }

    /**
     * Clears in-memory state only. The chat setting and current-user repositories and the
     * registered listeners are left in place.
     */
    override fun logOut() {
        KusLog.kusLogDebug("Clearing all in memory data only")
        trackingTokenRepository.clear()
        conversationRepository.clear()
        chatMessagesRepository.clear()
        userRepository.clear()
        pubnubService.resetPubnub()
        assistantRepository.clear()
    }

    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        val result = userRepository.login(jwtToken)
        // The stored customer id is read before any token update, so the comparison below uses the
        // pre-login value.
        val customerBefore = trackingTokenRepository.getCustomerId()

        when (result) {
            is KusResult.Success -> {
                // The token is updated whenever the login result has one; it is updated again
                // below when the customer changed, so one login can update it twice.
                if (result.data.token != null) {
                    trackingTokenRepository.updateTokenWithCustomer(result.data)
                }
                // The merge event fires when the new customer id is non-null and differs from the
                // stored one. Stored "c1" and new "c2" fire `chatProviderCustomerMerged("c2")`,
                // and so does a null stored id with new "c2".
                if (result.data.customerId != null &&
                    result.data.customerId?.equals(customerBefore) == false
                ) {
                    trackingTokenRepository.updateTokenWithCustomer(result.data)
                    listenerManager.chatProviderCustomerMerged(result.data.customerId!!)
                }
                // `init` reruns after a successful login; its result is ignored and the login
                // result is returned.
                init()
            }
            is KusResult.Error, KusResult.Loading -> {
            }
        }
        return result
    }

    override suspend fun markRead(
        conversationId: String,
        messageIds: List<String>
    ) {
        conversationRepository.markRead(conversationId, messageIds)
        // The listener is told the count is 0 for this conversation without any check on the
        // repository call's outcome.
        listenerManager.chatProviderUnreadCountChange(conversationId, 0)
    }

    override suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData?
    ): KusResult<Boolean> {
        // Only the article list is forwarded, wrapped in a new deflection object. A null
        // deflection or null articles returns `Success(false)` with no network call.
        articleDeflection?.articles?.let {
            return assistantRepository.putAssistantKbDeflections(
                conversationId,
                KusKbLastDeflectionData(it)
            )
        } ?: run {
            return KusResult.Success(false)
        }
    }

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ) = conversationRepository
        .submitSatisfactionForm(conversationSatisfactionId, response, conversationId).also { result ->
            if (result is KusResult.Success) {
                // The listener gets the conversation id from the returned data, falling back to an
                // empty string when it is null.
                listenerManager.chatProviderSatisfactionSubmitted(
                    result.dataOrNull?.conversationId ?: "",
                    result.data
                )
            }
        }

    override suspend fun getInitialMessages(): KusResult<List<KusChatMessage>> {
        val kusChatSetting = chatSettingRepository.getChatSettings()
        // A missing assistant id fails before any assistant fetch.
        val assistantID = kusChatSetting.dataOrNull?.assistantId()
            ?: return KusResult.Error(KusApplicationException("Assistant id not present"))
        val response = assistantRepository.getAssistant(assistantID)
        return when (response) {
            is KusResult.Success -> {
                val assistant = response.data
                // The public name is preferred unless it is null or blank, in which case the
                // internal name is used.
                val displayName =
                    if (assistant.publicName.isNullOrBlank()) assistant.name else assistant.publicName
                val kusAssistantSender = KusUser(
                    displayName = displayName,
                    avatarUrl = assistant.avatarUrl
                )

                // Sets the sender on the message objects inside the fetched assistant in place, so
                // any other holder of those objects sees the change.
                assistant.messages.forEach {
                    it.sentByUser = kusAssistantSender
                }

                KusResult.Success(assistant.messages)
            }
            else -> KusResult.Error(
                KusApplicationException(
                    "Error in getting assistant initial messages"
                )
            )
        }
    }

    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> {
        // The returned `Success(true)` does not depend on the outcome of the subscribe call; the
        // same holds for unsubscribe.
        pubnubService.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubService.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    /**
     * Results are kept in the repository; `init` ignores the return value.
     */
    private suspend fun fetchActiveConversationIds(brandId: String?) {
        conversationRepository.fetchActiveConversationIds(brandId)
    }

    private suspend fun fetchUnreadCount() = conversationRepository.fetchUnreadCount()
}
