/*
 * Holds the message list and the current conversation for one chat view and publishes both through
 * LiveData. Chat messages from the provider become split messages, one per chat message with an id
 * ending in _0, kept in one list that is locked on itself while it changes; each change posts a
 * copy of that list. fetchChatMessages pages backwards through the PagingStep states, prepending
 * older pages and using the first item's time as the cursor. Live events such as new messages,
 * satisfaction, typing and merges change state only when their conversation id matches the
 * conversation stored by updateCurrentConversation.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage
import com.dranebex.ui.model.splitMessageIDtoChatMessageID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps one shared message list per repository. Every post to _chatMessagesList sends a copy of
 * this list, so observers get a snapshot and not the live list.
 */
internal class KusUiChatMessageRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _chatMessages: MutableList<Any> = mutableListOf(),
    private val _chatMessagesList: MutableLiveData<KusResult<MutableList<Any>>> = MutableLiveData(),
    private var _currentConversation: KusResult<KusConversation> = KusResult.Loading,
    private var _currentConversationLiveData: MutableLiveData<KusResult<KusConversation>> = MutableLiveData(KusResult.Loading),
    internal val _agentTypingIndicator: MutableLiveData<KusTypingIndicator?> = MutableLiveData(),
    private var _agentTypingIndicatorTimer: Timer = Timer(),
    private var pagingStep: PagingStep = PagingStep.PUBNUB_INITIAL,
    private var containsFirstMessage: Boolean = false,
) : KusUiChatMessageRepository {

    /**
     * Appends at the end, so a satisfaction follows every message already loaded; a later
     * addOrIgnoreChatMessage keeps non-split items after the sorted messages.
     */
    private fun addSatisfaction(satisfaction: KusSatisfaction) = synchronized(_chatMessages) {
        _chatMessages.add(satisfaction)
        _chatMessagesList.postValue(KusResult.Success(_chatMessages.toMutableList()))
    }

    /**
     * Loading is posted before the list is emptied, so observers switch to a loading state rather
     * than an empty success.
     */
    private fun clearChatMessages() {
        _chatMessagesList.postValue(KusResult.Loading)
        synchronized(_chatMessages) { _chatMessages.clear() }
    }

    /**
     * Backslashes are removed before matching, so an escaped link in the body can still match
     * urlRegex; only the first match is returned, and null means no image link.
     */
    internal fun getImageSubstring(string: String): String? {
        val cleanString = string.replace("\\", "")
        val matchResult = urlRegex.find(cleanString)
        return matchResult?.value
    }

    /**
     * Builds the split id as the message id, an underscore and count, for example id abc with
     * count 0 gives abc_0. When the message has no sender, the organisation user from chat
     * settings is used, which is null if settings are not available.
     */
    internal suspend fun KusChatMessage.getSplitMessage(
        body: String?,
        count: Int,
        imageLink: String? = null
    ): KusSplitChatMessage = asSplitMessage(
        "${id}_$count",
        body,
        imageLink = imageLink,
        sentByUser = sentByUser ?: getOrgAsUser()
    )

    /**
     * Indexes must lie within the string or substring throws; splitMessages always passes 0 to the
     * full length, so this holds there.
     */
    internal fun getSubstring(string: String, startIndex: Int, endIndex: Int): String? {
        val mid = string.substring(startIndex, endIndex).trim()
        // Zero-width characters count as blank as well
        return if (mid.isBlank() || Regex("^[\\s\u200b\u200c\u200d\ufeff]*$").matches(mid)) null else mid
    }

    /**
     * The first item is the oldest one loaded, since older pages are prepended, so its time is the
     * cursor for the next backward page; null on an empty list.
     */
    private fun getTimestampInMillis() =
        _chatMessages.firstOrNull()?.let {
            if (it is KusSatisfaction)
                // Converts the satisfaction timetoken to milliseconds so both branches return the
                // same unit, for example 17000000000000000 becomes 1700000000000.
                it.timetoken / 10000
            else
                (it as KusSplitChatMessage).createdAt
        }

    /**
     * Reads the stored result rather than the LiveData, so the check sees an update as soon as
     * updateCurrentConversation runs, before the posted value reaches observers.
     */
    private fun isCurrentConversation(conversationId: String) =
        (_currentConversation as? KusResult.Success)?.data?.id == conversationId

    /**
     * True when the current conversation was merged into the given id; addOrIgnoreChatMessage then
     * reports the message as handled without adding it.
     */
    private fun isMergedWith(conversationId: String) =
        (_currentConversation as? KusResult.Success)?.data?.mergedTo == conversationId

    /**
     * A null or empty page still posts a success, so observers leave the loading state even when
     * no older messages exist.
     */
    private fun prependChatMessages(messages: List<Any>?) = synchronized(_chatMessages) {
        if (!messages.isNullOrEmpty()) {
            _chatMessages.addAll(0, messages)
        }
        _chatMessagesList.postValue(KusResult.Success(_chatMessages.toMutableList()))
    }

    /**
     * Items that are not chat messages, such as satisfactions, pass through unchanged; each chat
     * message adds the output of splitMessages in its place.
     */
    private suspend fun processMessages(response: KusResult.Success<List<Any>>): MutableList<Any> =
        response.data.fold(mutableListOf()) { acc, item ->
            when (item) {
                is KusChatMessage -> {
                    // A message whose direction starts with initial marks the conversation start
                    // as loaded only if the page held fewer than 100 items; on a full page of 100
                    // the flag is not set here.
                    if (item.directionType?.startsWith("initial") == true && response.data.size < 100) {
                        containsFirstMessage = true
                    }
                    acc.addAll(splitMessages(item))
                }
                else -> acc.add(item)
            }
            acc
        }

    /**
     * Replaces the whole list in one locked step, used for the first page and for a new
     * conversation.
     */
    private fun replaceChatMessages(messages: List<Any>?) = synchronized(_chatMessages) {
        _chatMessages.clear()
        if (!messages.isNullOrEmpty()) {
            _chatMessages.addAll(messages)
        }
        _chatMessagesList.postValue(KusResult.Success(_chatMessages.toMutableList()))
    }

    /**
     * A null indicator is ignored and leaves the timer running.
     */
    private fun resetAgentTypingTimer(typingIndicator: KusTypingIndicator?) {
        if (typingIndicator == null) return
        try {
            // The old timer is cancelled so an earlier pending ended event cannot fire; a
            // cancelled Timer cannot schedule again, which is why a new one is created below.
            _agentTypingIndicatorTimer.cancel()
            _agentTypingIndicator.postValue(typingIndicator)

            // Each started event restarts a 5 second window: started at 0 s and again at 3 s posts
            // the ended copy at 8 s, not at 5 s. Other statuses are posted with no timer.
            if (typingIndicator.typingStatus == KusTypingStatus.USER_TYPING_STARTED) {
                _agentTypingIndicatorTimer = Timer()
                _agentTypingIndicatorTimer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            _agentTypingIndicator.postValue(
                                typingIndicator.copy(typingStatus = KusTypingStatus.USER_TYPING_ENDED)
                            )
                        }
                    },
                    5000
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so a timer failure never reaches the caller
            // of updateAgentTyping.
            KusLog.kusLogError("Error while cancelling _agentTypingIndicatorTimer", e)
        }
    }

    /**
     * Always returns one split message with count 0 on the default dispatcher; a null body becomes
     * an empty string, which getSubstring turns into a null body.
     */
    private suspend fun splitMessages(chatMessage: KusChatMessage): List<KusSplitChatMessage> =
        withContext(defaultDispatcher) {
            val body = chatMessage.body.orEmpty()
            val imageLink = getImageSubstring(body)
            listOf(chatMessage.getSplitMessage(getSubstring(body, 0, body.length), 0, imageLink))
        }

    /**
     * Both the field and the LiveData must change together, since id checks read the field and the
     * view reads the LiveData.
     */
    private fun updateCurrentConversation(result: KusResult<KusConversation>) {
        _currentConversation = result
        _currentConversationLiveData.postValue(result)
    }

    override suspend fun addOrIgnoreChatMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): Boolean {
        // Outgoing messages with direction initial-out or followup-out, and messages for the
        // conversation the current one was merged into, are not added and still return true.
        if (!(chatMessage.directionType == "initial-out" || chatMessage.directionType == "followup-out" || isMergedWith(
                conversationId
            ))
        ) {
            // A message for any other conversation returns false.
            if (isCurrentConversation(conversationId)) {
                withContext(defaultDispatcher) {
                    val newMessages = splitMessages(chatMessage)
                    synchronized(_chatMessages) {
                    val splitMessageList = _chatMessages.toMutableList()
                    var messagesChanged = false
                    // Deduplicates by split id, so a message already in the list, for example one
                    // added when sending and then echoed live, is not added twice.
                    newMessages.forEach { message ->
                        (splitMessageList.firstOrNull { (it as? KusSplitChatMessage)?.id == message.id })
                            ?: run {
                                messagesChanged = true
                                splitMessageList.add(message)
                            }
                    }
                    if (messagesChanged) {
                        _chatMessages.clear()
                        if (_chatMessages.isNotEmpty()) {
                            for (m in _chatMessages) {
                                _chatMessages.remove(m)
                            }
                        }
                        // Rebuilds the list as split messages sorted by createdAt, then all other
                        // items after them. With m1 at 10, a satisfaction and a new m2 at 5, the
                        // result is m2, m1, satisfaction.
                        _chatMessages.addAll(splitMessageList.filterIsInstance<KusSplitChatMessage>()
                            .sortedBy { it.createdAt })
                        _chatMessages.addAll(splitMessageList.filterNot {it is KusSplitChatMessage})
                        // Posts only when something was added, so a duplicate leaves observers
                        // untouched.
                        _chatMessagesList.postValue(KusResult.Success(_chatMessages.toMutableList()))
                    }
                    }
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Resets paging so the next fetchChatMessages starts from the newest page again, and clears
     * typing with null.
     */
    override fun clear() {
        pagingStep = PagingStep.PUBNUB_INITIAL
        updateCurrentConversation(KusResult.Loading)
        clearChatMessages()
        _agentTypingIndicator.postValue(null)
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String>?,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any?>?,
        initialMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>?> {
        return withContext(defaultDispatcher) {
            // The list is emptied before the network call, so observers show loading while the
            // conversation is created.
            clearChatMessages()
            val result = conversationRepository.createConversation(
                title = title,
                messages = messages,
                attachments = attachments,
                messageAction = messageAction,
                lastDeflectionData = lastDeflectionData,
                attributes = attributes,
                initialMessages = initialMessages
            )

            // Only an error is posted to the message LiveData; a non-error, non-success result is
            // returned without posting, and the list stays in its loading state.
            if (result !is KusResult.Success) {
                if (result is KusResult.Error) {
                    _chatMessagesList.postValue(result)
                }
                return@withContext result
            }
            val created = result.data ?: return@withContext result

            // The conversation is made current before messages are added, so live events that
            // arrive for its id are accepted from here on.
            updateCurrentConversation(KusResult.Success(created.first))
            chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)

            val chatMessages = mutableListOf<Any>()
            // Initial messages come first, and only when chat settings hold an assistant id.
            chatProvider.getChatSettings().dataOrNull?.assistantId()?.let {
                chatMessages.addAll(getInitialMessages())
            }
            chatMessages.addAll(created.second.fold(mutableListOf()) { acc, item ->
                acc.addAll(splitMessages(item))
                acc
            })
            replaceChatMessages(chatMessages)

            result
        }
    }

    /**
     * Each call acts on pagingStep. PUBNUB_INITIAL and PUBNUB call this method again by
     * themselves, while HISTORICAL loads one page per call and waits for the next call.
     */
    override suspend fun fetchChatMessages(conversationId: String) {
        withContext(defaultDispatcher) {
            when (pagingStep) {
                PagingStep.PUBNUB_INITIAL -> {
                    // The flag is reset before the first page, so a start marker from an earlier
                    // conversation cannot stop history paging.
                    containsFirstMessage = false
                    clearChatMessages()
                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")

                    val result =
                        chatProvider.fetchChatMessages(
                            conversationId = conversationId,
                            page = 1,
                            pageSize = 100
                        )

                    if (result !is KusResult.Success) {
                        if (result is KusResult.Error) {
                            _chatMessagesList.postValue(result)
                        }
                        return@withContext
                    }

                    val chatMessages = processMessages(result)
                    replaceChatMessages(chatMessages)

                    // A full page of 100 means more recent-store messages may exist. For example,
                    // pages of 100 and then 40 give one PUBNUB fetch, which prepends the 40, and
                    // then one HISTORICAL fetch.
                    pagingStep = if (result.dataOrNull?.size == 100) {
                        PagingStep.PUBNUB
                    } else {
                        PagingStep.HISTORICAL
                    }
                    // Runs the next step at once, so the first call returns only after the recent
                    // store is exhausted and one historical page is loaded.
                    fetchChatMessages(conversationId)
                }
                PagingStep.PUBNUB -> {
                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")

                    val result = chatProvider.fetchChatMessages(
                        conversationId = conversationId,
                        page = 1,
                        pageSize = 100,
                        // PubNub timetokens count 100 ns, 10000 to the millisecond.
                        startTimeToken = getTimestampInMillis()?.times(10000)
                    )

                    if (result !is KusResult.Success) {
                        if (result is KusResult.Error) {
                            _chatMessagesList.postValue(result)
                        }
                        return@withContext
                    }

                    val chatMessages = processMessages(result)
                    prependChatMessages(chatMessages)
                    pagingStep = if (result.dataOrNull?.size == 100) {
                        PagingStep.PUBNUB
                    } else {
                        PagingStep.HISTORICAL
                    }
                    fetchChatMessages(conversationId)
                    return@withContext
                }
                PagingStep.HISTORICAL -> {
                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching historical messages")

                    // A null timestamp, which happens when the list is empty, is passed through to
                    // the provider as is.
                    val result = chatProvider.getChatMessagesBeforeTimestamp(
                        conversationId = conversationId,
                        timeStamp = getTimestampInMillis(),
                        pageSize = 100
                    )

                    if (result !is KusResult.Success) {
                        if (result is KusResult.Error) {
                            _chatMessagesList.postValue(result)
                        }
                        return@withContext
                    }

                    // Paging stops once the conversation start was seen or a page returns fewer
                    // than 100 items; later calls then only log.
                    pagingStep = if (!containsFirstMessage && result.data.size >= 100) {
                        PagingStep.HISTORICAL
                    } else {
                        PagingStep.DONE_FETCHING
                    }
                    val chatMessages = processMessages(result)
                    prependChatMessages(chatMessages)
                }
                PagingStep.DONE_FETCHING -> {
                    KusLog.kusLogDebug("Done fetching messages for conversation")
                }
            }
        }
    }

    override suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation?> {
        return withContext(defaultDispatcher) {
            // The result is stored even when it is an error, so the current conversation can
            // become an error or Loading and id checks then fail.
            val result = chatProvider.fetchConversation(conversationId)
            updateCurrentConversation(result)
            result
        }
    }

    override fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>> =
        _currentConversationLiveData

    /**
     * Any non-success result gives an empty list, so callers cannot tell a failure from no initial
     * messages.
     */
    override suspend fun getInitialMessages(): List<KusSplitChatMessage> {
        return withContext(defaultDispatcher) {
            val result = chatProvider.getInitialMessages()
            val chatMessages = mutableListOf<KusSplitChatMessage>()
            if (result !is KusResult.Success) return@withContext chatMessages
            result.data.forEach { chatMessages.addAll(splitMessages(it)) }
            chatMessages
        }
    }

    /**
     * Returns null when chat settings are not available.
     */
    override suspend fun getOrgAsUser() =
        chatProvider.getChatSettings().dataOrNull?.let {
            KusUser(displayName = it.teamName, avatarUrl = it.teamIconUrl)
        }

    /**
     * Rejects blank ids, ids starting with new, and -1; for example new-42 is invalid and abc is
     * valid.
     */
    override fun isValidConversationId(id: String) =
        id.isNotBlank() && !id.startsWith("new") && id != "-1"

    /**
     * Does nothing unless both the conversation id and the channel name are given.
     */
    override suspend fun markNewMessagesRead(
        conversationId: String?,
        conversationChannelName: String?,
        viewWasHidden: Boolean
    ) {
        val newMessageIds = mutableListOf<String>()
        var updateSatisfactionMessage = false
        conversationChannelName?.let { channelName ->
            conversationId?.let { id ->
                val fetchTimetokenMap =
                    chatProvider.getTimeTokenMap(
                        listOf(
                            channelName
                        )
                    )
                // With no stored timetoken the last read value is 0, so every agent message with a
                // timetoken counts as new.
                val lastReadTimeToken = fetchTimetokenMap?.values?.firstOrNull() ?: 0L

                // Iterates over a copy, so concurrent changes to the list cannot disturb the loop.
                _chatMessages.toMutableList().forEach { message ->
                    when {
                        message is KusSplitChatMessage && message.direction == KusChatMessageDirection.AGENT -> {
                            val timeToken = message.timetoken
                            val messageIdStr = message.splitMessageIDtoChatMessageID()
                            // A message at exactly the last read timetoken also counts as new,
                            // since the comparison is inclusive.
                            if (timeToken != null && timeToken >= lastReadTimeToken && messageIdStr.isNotBlank()) {
                                newMessageIds.add(message.splitMessageIDtoChatMessageID())
                            }
                        }
                        message is KusSatisfaction -> {
                            if (message.timetoken >= lastReadTimeToken) {
                                updateSatisfactionMessage = true
                            }
                        }
                    }
                }

                // A view that was hidden triggers markRead even with an empty id list.
                if (newMessageIds.isNotEmpty() || updateSatisfactionMessage || viewWasHidden) {
                    chatProvider.markRead(id, newMessageIds)
                }
            }
        }
    }

    /**
     * The stored value can be null after clear or onCustomerDeleted, although the returned type
     * says non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator> =
        _agentTypingIndicator as LiveData<KusTypingIndicator>

    @Suppress("UNCHECKED_CAST")
    override suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>> =
        _chatMessagesList as LiveData<KusResult<List<Any>>>

    /**
     * Posts the source conversation only when the source is current; a different current
     * conversation is left alone.
     */
    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        if (isCurrentConversation(source.id)) {
            updateCurrentConversation(KusResult.Success(source))
        }
    }

    override fun onCustomerDeleted() {
        pagingStep = PagingStep.PUBNUB_INITIAL
        (_currentConversation as? KusResult.Success)?.dataOrNull?.deleted = true
        updateCurrentConversation(_currentConversation)
        clearChatMessages()
        _agentTypingIndicator.postValue(null)
    }

    override suspend fun onSatisfactionReceived(
        conversationId: String,
        satisfaction: KusSatisfaction
    ): Boolean {
        return withContext(defaultDispatcher) {
            var isSatisfactionAdded = false
            if (isCurrentConversation(conversationId)) {
                // Appends only when the conversation is current; the return value tells the caller
                // whether it was added.
                addSatisfaction(satisfaction)
                isSatisfactionAdded = true
            }
            isSatisfactionAdded
        }

    }

    override suspend fun sendMessageWithAttachment(
        message: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData?
    ): KusResult<KusChatMessage> {
        return withContext(defaultDispatcher) {
            val result =
                chatProvider.sendMessageWithAttachments(
                    body = message,
                    messageAction = messageAction,
                    attachments = attachments,
                    conversationId = conversationId,
                    lastDeflectionData = lastDeflectionData
                )
            // A sent message is passed through the same filter as live ones, so one with an
            // outgoing direction is not added here; the send result is returned whatever that
            // filter decides.
            if (result is KusResult.Success) {
                addOrIgnoreChatMessage(conversationId, result.data)
            }

            return@withContext result
        }
    }

    override suspend fun setCurrentConversationFromId(conversationId: String) {
        // Clearing and Loading happen before the dispatcher switch, so stale messages vanish at
        // once; an invalid id leaves the conversation in Loading.
        clearChatMessages()
        updateCurrentConversation(KusResult.Loading)

        withContext(defaultDispatcher) {
            if (isValidConversationId(conversationId)) {
                val result = chatProvider.getConversation(conversationId)
                updateCurrentConversation(result)
            }
        }
    }

    override suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String
    ): KusResult<KusSatisfaction?> {
        // Sends only the rating; the returned satisfaction is not added to the message list here.
        val satisfactionBody = KusSatisfactionNetworkPostBody(rating = rating)
        return chatProvider.submitSatisfactionForm(
            conversationSatisfactionId,
            satisfactionBody,
            conversationId
        )
    }

    override fun updateAgentTyping(
        conversationId: String,
        typingIndicator: KusTypingIndicator
    ) {
        // Typing events for other conversations are dropped.
        if (isCurrentConversation(conversationId)) {
            resetAgentTypingTimer(typingIndicator)
        }
    }

    override suspend fun updateIfCurrentConversation(conversation: KusConversation) {
        withContext(defaultDispatcher) {
            // Ignores updates for any conversation other than the current one.
            if (isCurrentConversation(conversation.id)) {
                updateCurrentConversation(KusResult.Success(conversation))
            }
        }
    }

    /**
     * PUBNUB_INITIAL replaces the list with the newest page, PUBNUB prepends further recent pages,
     * HISTORICAL prepends pages before the oldest loaded time, and DONE_FETCHING does nothing
     * until clear or onCustomerDeleted resets it.
     */
    enum class PagingStep {
        PUBNUB_INITIAL,
        PUBNUB,
        HISTORICAL,
        DONE_FETCHING
    }
}
