/*
 * Wraps the PubNub SDK for customer chat with two clients built from the chat settings' key set: a
 * conversation client subscribed to the customer's channel group and a meta client for meta,
 * presence and receipt channels, plus an optional push client built from the org key sets.
 * initAndSubscribe or checkOrSubscribe must run first. That step resets state, reads the customer
 * id, sets uuid before the clients are built, subscribes, and then registers any pending device
 * token. Later calls switch to ioDispatcher and turn SDK callbacks into suspending results through
 * await. Most failures come back as KusResult.Error or null instead of being thrown, and every
 * channel name is built from _orgId and _customerId, which resetPubnub clears.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusReadReceipt
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asListOfClosedConversation
import com.dranebex.core.models.pubnub.asMapOfChannelWithTimeToken
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.Endpoint
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.Calendar

internal const val KUS_PUBNUB_CHANNEL_COUNT_MAXIMUM = 100
private val sevenAndAHalfMinutesToMilliseconds = (7.5 * 60 * 1000)
/**
 * PubNub user id used when no customer id is known; it has the same text as uuid's initial value
 * and the value resetPubnub restores.
 */
internal const val KUS_PUBNUB_SYSTEM_UUID = "system"

internal class KusPubnubService(
    private val context: Context,
    private val moshi: Moshi,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    private val pubnubRepository: KusPubnubRepository,
    private val sharedPreferences: KusSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubApi {

    /**
     * Client for conversation traffic: the channel-group subscription, history, message counts,
     * message actions and satisfaction publishes. Being lateinit, it throws on any use before
     * initializePubnub; most callers sit inside try blocks, and resetPubnub checks isInitialized
     * first.
     */
    private lateinit var _pubnubConvo: PubNub
    /**
     * Client for meta traffic: the customer meta channel, last-read lookups, presence, typing
     * signals, read receipts and single-channel subscriptions.
     */
    private lateinit var _pubnubMeta: PubNub
    /**
     * Customer id placed in every channel name; it is null until initializePubnub and again after
     * resetPubnub, and a null id is interpolated as the text "null".
     */
    private var _customerId: String? = null
    /**
     * Set true in initializePubnub just before subscribing, and set false on any init or subscribe
     * failure and on reset; fetchAllChannelList and fetchUnreadCountMap return null while it is
     * false.
     */
    private var isInitialised = false
    /**
     * await increments this on each access-denied response that starts a re-initialisation; once
     * it reaches maxRetries (20), further denials only throw.
     */
    private var authRetries = 0
    private val maxRetries = 20
    /**
     * Keeps sendPresenceActivity from subscribing to the presence channel twice; resetPubnub does
     * not change it.
     */
    private var isSubscribedToPresenceChannel = false
    private var pubnubInitializationJob: Job? = null
    /**
     * PubNub user id read by createPNConfiguration, so initializePubnub must assign the customer
     * id here before it builds any client.
     */
    private var uuid = "system"

    private var _orgId: String? = null
    /**
     * With _orgId "o1" and _customerId "c9" this gives "ext-convo-group-o1.cust-c9"; the other
     * name builders below follow the same pattern with their own prefixes.
     */
    private fun channelGroupName(): String = "ext-convo-group-$_orgId.cust-$_customerId"

    private fun customerMetaChannelName(): String = "ext-meta-cust-$_orgId.cust-$_customerId"

    private fun presenceChannelName(): String = "shrd-cust-$_orgId.cust-$_customerId"

    private fun pushChannelName(): String = "ext-push-$_orgId.cust-$_customerId"

    // Swaps the first three characters of the channel name for the meta prefix
    private fun metaChannelNameFromChannelName(channelName: String): String {
        // Only the leading "ext" is replaced, so "ext-convo-o1.convo-abc" becomes
        // "ext-meta-convo-o1.convo-abc".
        return channelName.replaceRange(0, 3, "ext-meta").toString()
    }

    /**
     * Separate client for push registration, created only when the chat settings carry org key
     * sets; while it is null, both push methods return errors. resetPubnub does not clear it.
     */
    private var _pushNotificationPubnub: PubNub? = null

    // Suspends until the endpoint's async callback delivers a result or an error
    private suspend fun <Input, Output> Endpoint<Input, Output>.await(): Output? =
        suspendCancellableCoroutine { cont ->
            async { result, status ->
                if (status.error) {
                    logError(status)
                    // On access denied, and only while retries remain, a fresh initAndSubscribe
                    // starts, but the current call still fails with KusAuthorizationException; the
                    // caller's own request is not retried.
                    if (status.category == PNStatusCategory.PNAccessDeniedCategory) {
                        if (authRetries < maxRetries) {
                            KusLog.kusLogDebug("Access denied to Pubnub. Calling auth endpoint")
                            authRetries++
                            CoroutineScope(ioDispatcher).launch {
                                initAndSubscribe()
                            }
                            cont.resumeWithException(KusAuthorizationException("Access denied to Pubnub. Call Auth endpoint"))
                        } else {
                            cont.resumeWithException(KusAuthorizationException("Access denied to Pubnub. Call Auth endpoint"))
                        }
                    } else {
                        // Other errors rethrow the SDK's exception when one is present, and
                        // otherwise a KusApplicationException naming the status category.
                        cont.resumeWithException(
                            status.exception?.fillInStackTrace()
                                ?: KusApplicationException("Pubnub Error: Status Category: ${status.category}")
                        )
                    }
                } else {
                    // Success resumes with the result, which may be null; several callers map a
                    // null result to an error result.
                    cont.resume(result)
                }
            }
        }

    @Throws(PubNubException::class)
    private fun createPNConfiguration(pubNubKeySet: KusChatSetting.PubNubKeySet): PNConfiguration {
        // Reads uuid, so the caller must set it before this call; each call returns a new,
        // independent configuration.
        val configuration = PNConfiguration(UserId(uuid))
        configuration.publishKey = pubNubKeySet.publishKey
        configuration.subscribeKey = pubNubKeySet.subscribeKey
        configuration.secure = true
        // Full request and response bodies are logged only at core log level 5; at any other level
        // SDK logging is off.
        configuration.logVerbosity =
            if (DranebexCore.logLevel() == 5) PNLogVerbosity.BODY else PNLogVerbosity.NONE
        configuration.reconnectionPolicy = PNReconnectionPolicy.LINEAR
        // The SDK reconnects on a linear schedule and gives up after 20 attempts.
        configuration.maximumReconnectionRetries = 20
        return configuration
    }

    /**
     * Timeout and unknown-category errors get their own messages, and every other category gets a
     * debug line; the status exception is logged in each case.
     */
    private fun logError(status: PNStatus) {
        when (status.category) {
            PNStatusCategory.PNTimeoutCategory ->
                KusLog.kusLogPubnub("Pubnub Error : No response received before the specified timeout")
            PNStatusCategory.PNUnknownCategory ->
                KusLog.kusLogPubnub("Pubnub Error : Non-200 HTTP response code received from the server")
            else -> KusLog.kusLogDebug("Pubnub Error: Status Category: ${status.category}")
        }
        KusLog.kusLogError("Pubnub Error: Information : ", status.exception)
    }

    override fun channelIdFromChannelName(channelName: String): String {
        // Takes the text after the first ".convo-", so "ext-convo-o1.convo-abc" gives "abc"; a
        // name without that marker comes back unchanged.
        return channelName.substringAfter(".convo-")
    }

    override suspend fun checkOrSubscribe() {
        // Initialises only when PubNub is not yet running, whereas calling initAndSubscribe
        // directly always tears down the current subscriptions first.
        if (!isInitialised) {
            initAndSubscribe()
        }
    }

    override suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean> {
        val currentChatSetting = chatSettingRepository.getChatSettings().dataOrNull
        // A missing chat setting counts as push being disabled.
        val isPushNotificationEnabled = currentChatSetting?.isPushNotificationEnabled ?: false
        if (!isPushNotificationEnabled) {
            return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
        }
        return if (_pushNotificationPubnub == null) {
            KusResult.Error(KusApplicationException("Device registration will complete once Pubnub is initialised"))
        } else withContext(ioDispatcher) {
            try {
                // The SDK result is discarded; success only means await did not throw.
                _pushNotificationPubnub?.addPushNotificationsOnChannels(
                    pushType = PNPushType.FCM,
                    channels = listOf(pushChannelName()),
                    deviceId = deviceToken
                )?.await()
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while registering device token", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        val currentChatSetting = chatSettingRepository.getChatSettings().dataOrNull
        val isPushNotificationEnabled = currentChatSetting?.isPushNotificationEnabled ?: false
        if (!isPushNotificationEnabled) {
            return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
        }
        if (_pushNotificationPubnub == null) {
            return KusResult.Error(KusApplicationException("Device deregistration will complete once Pubnub is initialised"))
        }

        // Deregisters the token stored in shared preferences; without a stored token no request is
        // sent.
        val currentDeviceToken = sharedPreferences.getCurrentDeviceToken()
            ?: return KusResult.Error(KusApplicationException("Device token not found"))

        return withContext(ioDispatcher) {
            try {
                _pushNotificationPubnub?.removePushNotificationsFromChannels(
                    pushType = PNPushType.FCM,
                    channels = listOf(pushChannelName()),
                    deviceId = currentDeviceToken
                )?.await()
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while deregistering device for push notifications", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun fetchActiveChannelList(): KusResult<List<String>> {
        return withContext(ioDispatcher) {
            try {
                val activeChannelList = mutableListOf<String>()
                val channelList = mutableListOf<String>()
                // Starts from every channel in the customer's group; this is null when not
                // initialised, which leaves the list empty.
                val cachedChannelList = fetchAllChannelList()
                cachedChannelList?.dataOrNull?.let { activeChannelList.addAll(it) }
                // The customer meta channel's history is read as closed conversations, and each
                // one contributes the name of its conversation-type channel.
                val metaList = _pubnubConvo.history(customerMetaChannelName()).await()?.let { result ->
                    result.asListOfClosedConversation()?.mapNotNull {
                        it.channelInfo.data.channels.find { channel -> channel.type == KusChannelType.CONVERSATION.value }?.name
                    }
                }?.toList()
                metaList?.let { channelList.addAll(it) }
                // For example, group channels [A, B, C] with B closed leave [A, C]. An empty
                // remainder is reported as an error, also when there are simply no open channels.
                activeChannelList.removeAll(channelList)
                if (activeChannelList.isNotEmpty()) {
                    KusResult.Success(activeChannelList)
                } else {
                    KusResult.Error(KusApplicationException("Error while fetching active channel list from pubnub"))
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching active channel list from pubnub", e)
                KusResult.Error(KusApplicationException("Error while fetching active channel list from pubnub"))
            }
        }
    }

    override suspend fun fetchAllChannelList(): KusResult<List<String>?>? {
        return withContext(ioDispatcher) {
            // Null, rather than an error result, signals that PubNub has not been initialised.
            if (!isInitialised) {
                return@withContext null
            } else {
                try {
                    // Lists the channels in the customer's conversation group; a null response
                    // becomes an error result.
                    val list = _pubnubConvo.listChannelsForChannelGroup(channelGroupName()).await()
                    if (list != null) {
                        KusResult.Success(list.channels)
                    } else {
                        KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
                    }
                } catch (e: Exception) {
                    KusLog.kusLogError("Error while fetching channel list from pubnub", e)
                    return@withContext KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
                }
            }
        }
    }

    override suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage?>>? {
        return withContext(ioDispatcher) {
            try {
                // Message actions are included so that messages already carrying any action can be
                // filtered out.
                val result =
                    _pubnubConvo.fetchMessages(
                        listOf(channelName),
                        includeMessageActions = true
                    ).await()

                val conversationId = channelIdFromChannelName(channelName)
                // Only the first channel entry is used, matching the single channel requested.
                // Messages with actions are dropped, and the direction check also drops messages
                // that did not parse, since a null message never equals AGENT.
                val chatMessages =
                    result?.channels?.entries?.firstOrNull()?.value?.filter { it.actions.isNullOrEmpty() }
                        ?.map {
                            it.asChatMessage()
                        }?.filter {
                            it?.direction == KusChatMessageDirection.AGENT
                        }?.toList()
                // A missing channel entry returns null rather than an empty list; otherwise the
                // pair maps the conversation id to its agent messages without actions.
                conversationId to (chatMessages ?: return@withContext null)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
                return@withContext null
            }
        }
    }

    override suspend fun fetchUnreadCountMap(): Map<String, Int>? {
        return withContext(ioDispatcher) {
            if (!isInitialised) {
                return@withContext null
            } else {
                try {
                    KusLog.kusLogPubnub("Fetching unread count")
                    val allChannelNames = mutableListOf<String>()
                    val chatSetting = chatSettingRepository.getChatSettings().dataOrNull

                    // Check if no history
                    val cachedChannelList = if (chatSetting?.noHistory == true) {
                        fetchActiveChannelList()
                    } else {
                        fetchAllChannelList()
                    }
                    cachedChannelList?.dataOrNull?.let { allChannelNames.addAll(it) }

                    // Channels without a last-read timetoken are left out of the counts; if no
                    // channel has one, the result is null.
                    val timetokenMap = getLastReadTimestamp(allChannelNames)
                    if (timetokenMap.isNullOrEmpty()) {
                        return@withContext null
                    }
                    // Channels and timetokens both come from the same map's keys and values, so
                    // their positions line up pair by pair.
                    val counterMap = _pubnubConvo.messageCounts(
                        channels = timetokenMap.keys.toList(),
                        channelsTimetoken = timetokenMap.values.toList()
                    ).await()
                    // Keys are turned into conversation ids, so a key ending ".convo-abc" with a
                    // count of 4 gives "abc" to 4.
                    return@withContext counterMap?.channels?.entries?.map {
                        Pair(
                            channelIdFromChannelName(it.key),
                            it.value.toInt()
                        )
                    }
                        ?.toMap()

                } catch (e: Exception) {
                    KusLog.kusLogError("Error while fetching unread message counts", e)
                    return@withContext null
                }
            }
        }
    }

    override suspend fun getChatHistory(
        channelName: String,
        startTimeToken: Long?
    ): KusResult<List<Any>> {
        return withContext(ioDispatcher) {
            try {
                // A null startTimeToken leaves the start of the page unbounded.
                val result = _pubnubConvo.fetchMessages(
                    listOf(channelName),
                    page = PNBoundedPage(start = startTimeToken),
                    includeMessageActions = true
                ).await()
                // Messages from every returned channel are flattened and unparseable ones dropped;
                // a null response yields an empty success.
                val messages = result?.channels?.values?.flatten()?.mapNotNull { it.asChatMessage() } ?: emptyList()
                KusResult.Success(messages)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching chat history from pubnub", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>? {
        // The bound is one month back from now, as a PubNub timetoken, and at most 3 messages are read
        // per meta channel.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)

        // Unlike most methods here, this one does not switch to ioDispatcher and runs in the
        // caller's context.
        val fullTimetokenMap = mutableMapOf<String, Long>()
        return try {
            // Meta history is requested in chunks of 100 channels, so 250 channels take three
            // requests of 100, 100 and 50. A failure in any chunk discards all results and returns
            // null.
            channelNames.chunked(100).forEach { chunkedChannelNames ->
                val result =
                    _pubnubMeta.fetchMessages(
                        channels = chunkedChannelNames.map {
                            // Each conversation channel name is mapped to its meta channel name
                            // before fetching.
                            metaChannelNameFromChannelName(
                                it
                            )
                        },
                        page = PNBoundedPage(
                            start = null,
                            end = calendar.timeInMillis * 10_000,
                            limit = 3
                        )
                    ).await()

                // The forced unwrap throws when no customer id is set; that exception lands in the
                // catch and yields null.
                val timetokenMap = result?.asMapOfChannelWithTimeToken(_customerId!!)
                timetokenMap?.let { map ->
                    fullTimetokenMap.putAll(map)
                }
            }
            fullTimetokenMap
        } catch (e: Exception) {
            KusLog.kusLogDebug("Error fetching time tokens")
            null
        }
    }

    override suspend fun initAndSubscribe(): Boolean {
        return withContext(ioDispatcher) {
            // Reset runs first, dropping subscriptions and ids before anything else, so a missing
            // chat setting leaves PubNub torn down and returns false.
            resetPubnub()
            val chatSetting = chatSettingRepository.getChatSettings().dataOrNull
            if (chatSetting == null) {
                return@withContext false
            } else if (shouldInitialisePubnub(chatSetting)) {
                initializePubnub(chatSetting)
            } else {
                return@withContext false
            }
        }
    }

    internal suspend fun shouldInitialisePubnub(chatSetting: KusChatSetting): Boolean {
        return withContext(ioDispatcher) {
            // Depends only on isInitialised, which the reset in initAndSubscribe has just set to
            // false.
            !isInitialised
        }
    }

    internal suspend fun initializePubnub(chatSetting: KusChatSetting): Boolean {
        return withContext(ioDispatcher) {
            try {
                // A missing customer id stops initialisation before any id is stored; a missing
                // key set stops it after _orgId, _customerId and uuid are already set.
                val customerId = trackingTokenRepository.getCustomerId() ?: return@withContext false
                _orgId = chatSetting.orgId
                _customerId = customerId
                // Must come before createPNConfiguration so that both clients use the customer id
                // as their PubNub user id.
                uuid = customerId
                val keySet = chatSetting.pubNubKeySet ?: return@withContext false
                // Both clients share the key set and user id but keep separate subscriptions, so
                // unsubscribing one does not affect the other.
                _pubnubConvo = PubNub(createPNConfiguration(keySet))
                _pubnubMeta = PubNub(createPNConfiguration(keySet))
                // The SDK's listener takes the real-time events of both clients.
                _pubnubConvo.addListener(KusServiceLocator.providePubNubListener(context))
                _pubnubMeta.addListener(KusServiceLocator.providePubNubListener(context))
                // Only the first org key set is used for push; when there is none, any earlier
                // push client is kept.
                chatSetting.orgPubNubKeysets?.firstOrNull()?.let {
                    _pushNotificationPubnub = PubNub(createPNConfiguration(it))
                }
                // Set before subscribing so that a subscribe failure can flip it back; the method
                // returns subscribePubnub's result.
                isInitialised = true
                subscribePubnub(chatSetting)
            } catch (e: Exception) {
                isInitialised = false
                KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                false
            }
        }
    }

    internal suspend fun subscribePubnub(chatSetting: KusChatSetting): Boolean {
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogPubnub(
                    "Subscribing to pubnub channel group ${channelGroupName()} & meta customer channel ${customerMetaChannelName()}"
                )
                // One subscription to the whole channel group covers every conversation channel in
                // it, including channels added to the group later.
                _pubnubConvo.subscribe(channelGroups = listOf(channelGroupName()))
                try {
                    // A meta subscription failure has its own handler with the same outcome: not
                    // initialised and a false result.
                    _pubnubMeta.subscribe(channels = listOf(customerMetaChannelName()))
                } catch (e: Exception) {
                    isInitialised = false
                    KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                    return@withContext false
                }
                if (!chatSetting.orgPubNubKeysets.isNullOrEmpty()) {
                    KusLog.kusLogPubnub("Push notification org keysets exists for Pubnub")
                    // A stored new device token is registered once org push keys exist. Its result
                    // is ignored, and registerDeviceToken still declines when push is disabled in
                    // the org settings.
                    val newDeviceToken = sharedPreferences.getNewDeviceToken()?.trim()
                    if (!newDeviceToken.isNullOrBlank()) {
                        registerDeviceToken(newDeviceToken)
                    }
                }
                true
            } catch (e: Exception) {
                isInitialised = false
                KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                false
            }
        }
    }

    override suspend fun markAsDelivered(messageTimeToken: Long, channelName: String) {
        withContext(ioDispatcher) {
            try {
                // Attaches a receipt/delivered action at the message's timetoken, which makes
                // fetchMessagesWithoutDeliveryAction skip that message from then on; failures are
                // only logged.
                _pubnubConvo.addMessageAction(
                    channelName,
                    PNMessageAction(
                        type = "receipt",
                        value = "delivered",
                        messageTimetoken = messageTimeToken
                    )
                ).await()
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
            }
        }
    }

    /** Overriding these for testing */
    fun overridePubnubInstanceForTests(mockConvoInstance: PubNub, mockMetaInstance: PubNub) {
        this._pubnubConvo = mockConvoInstance
        this._pubnubMeta = mockMetaInstance
    }

    fun overrideCustomerIdForTests(mock: String) {
        this._customerId = mock
    }

    fun overrideIsIntializedForTests(mock: Boolean) {
        this.isInitialised = mock
    }

    fun overridePushNotificationPubnubInstanceForTests(mock: PubNub) {
        this._pushNotificationPubnub = mock
    }

    override fun resetPubnub() {
        // Each client is unsubscribed only if it was ever created.
        if (::_pubnubConvo.isInitialized) {
            _pubnubConvo.unsubscribeAll()
        }
        if (::_pubnubMeta.isInitialized) {
            _pubnubMeta.unsubscribeAll()
        }
        // Once the ids are cleared, channel names contain "null" until the next initializePubnub;
        // the push client, authRetries and the presence flag are left as they are.
        _orgId = null
        _customerId = null
        isInitialised = false
        uuid = "system"
        pubnubInitializationJob?.cancel()
        pubnubInitializationJob = null
    }

    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        if (::_pubnubMeta.isInitialized) {
            // ONLINE subscribes with presence only once, as tracked by the flag; OFFLINE always
            // unsubscribes and clears the flag; any other event does nothing. Before the meta
            // client exists, the call is ignored.
            if (presence == KusPresenceEvent.ONLINE && !isSubscribedToPresenceChannel) {
                _pubnubMeta.subscribe(
                    channels = listOf(presenceChannelName()),
                    withPresence = true
                )
                isSubscribedToPresenceChannel = true
            } else if (presence == KusPresenceEvent.OFFLINE) {
                _pubnubMeta.unsubscribe(
                    channels = listOf(presenceChannelName())
                )
                isSubscribedToPresenceChannel = false
            }
        }
    }

    override suspend fun addSatisfactionRating(
        satisfaction: KusSatisfaction,
        channelName: String
    ) {
        withContext(ioDispatcher) {
            try {
                // Moshi turns the raw JSON into a plain value tree the SDK can publish; when the
                // tree is null, the failure is logged and nothing is sent.
                val any = moshi.adapter(Any::class.java).toJsonValue(satisfaction.rawJson)
                if (any != null) {
                    KusLog.kusLogDebug("Publishing csat rating to pubnub $satisfaction")
                    _pubnubConvo.publish(channelName, any)
                        .await()
                } else {
                    KusLog.kusLogError("Error while posting satisfaction to pubnub. Error serializing satisfaction json")
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while posting satisfaction to pubnub", e)
            }
        }
    }

    override suspend fun sendTypingStatus(
        typingStatus: KusTypingStatus,
        channelName: String
    ): KusResult<Boolean> {
        return withContext(ioDispatcher) {
            // A typing status needs a known customer; without one, no signal is sent.
            if (_customerId == null) {
                return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Customer id is null"))
            } else {
                try {
                    val jsonValue =
                        moshi.adapter(KusTypingStatus::class.java).toJsonValue(typingStatus)
                    if (jsonValue != null) {
                        // Sent as a signal on the meta client rather than as a stored publish; a
                        // null response becomes an error result.
                        val messageSent = _pubnubMeta.signal(channelName, jsonValue).await()
                        return@withContext if (messageSent != null) {
                            KusResult.Success(true)
                        } else {
                            KusResult.Error(KusApplicationException("Error while sending typing status. Response is $messageSent"))
                        }
                    } else {
                        return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Typing status is null"))
                    }

                } catch (e: Exception) {
                    KusLog.kusLogError("Error while sending typing status", e)
                    return@withContext KusResult.Error(e)
                }
            }
        }
    }

    override suspend fun storeReadReceipt(channelName: String): KusResult<Boolean> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val readReceipt = KusReadReceipt()
                val json = moshi.adapter(KusReadReceipt::class.java).toJsonValue(readReceipt)
                    ?: KusResult.Error(KusApplicationException("Error while storing read receipt. Error serializing read receipt"))

                // shouldStore keeps the receipt in channel history, so history fetches can read it
                // back later.
                _pubnubMeta.publish(channelName, json, shouldStore = true).await()
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while storing read receipt", e)
                KusResult.Error(KusApplicationException("Error while storing read receipt"))
            }
        }
    }

    override fun subscribeChannel(name: String) {
        if (::_pubnubMeta.isInitialized) {
            // Subscribes on the meta client; before initialisation the call silently does nothing.
            _pubnubMeta.subscribe(channels = listOf(name))
        }
    }

    override fun unsubscribeChannel(name: String) {
        if (::_pubnubMeta.isInitialized) {
            _pubnubMeta.unsubscribe(channels = listOf(name))
        }
    }

}
