/*
 * Maintains two socket.io connections for one verification session, one on the verification-flow
 * namespace and one on the sdk-stats namespace, both built from the prefetched access token and
 * environment. connect() registers event handlers before opening the sockets. On connect, the
 * verification socket asks to join the room, and the server's replies are decoded with the
 * injected Json into state flows that callers observe: the assembled room (flow, inputs, configs),
 * processed inputs and countries. Analytics events pass through a queue that is flushed when the
 * stats socket connects or a new event is tracked. The hook methods attach to whichever socket
 * currently exists, so they only work after connect() and must be registered again after
 * disconnect().
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import app.mapping.toAppearanceData
import app.mapping.toCountries
import app.mapping.toConsentDetails
import app.mapping.toInputs
import app.mapping.toPrsProducts
import app.mapping.toReusageData
import app.mapping.toSdkConfig
import app.mapping.toVerificationFlow
import app.mapping.toWebContainerConfigs
import analytics.AnalyticsEvent
import analytics.queue.AnalyticsQueue
import analytics.queue.AnalyticsQueueData
import app.session.RoomJoined
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.socket.SocketManager2
import com.bravirex.sdk_components.socket.SocketWrapper
import sdk.init.SdkModules
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import java.net.URI
import org.json.JSONObject
import prefetch2.PrefetchDataHolder
import verification.steps.WebVerificationStepBuilder
import prs.PrsManager
import reusage.ReUsageManager
import analytics.Analytics
import logging.Logger
import errors.ErrorType
import errors.SdkError

internal class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: WebVerificationStepBuilder,
    private val prsManager: PrsManager,
    private val reUsageManager: ReUsageManager,
    private val jsonBuilder: Json,
    private val application: Application,
) {
    companion object
    /**
     * connect() treats either socket being non-null as already connected and returns early, and
     * disconnect() clears both so a later connect() can rebuild them; volatile makes those writes
     * visible to reads on other threads.
     */
    @Volatile private var verificationSocket: SocketWrapper? = null
    @Volatile private var statsSocket: SocketWrapper? = null

    /**
     * Buffers events from trackEvent until the stats socket is connected; drained by
     * flushAnalyticsQueue.
     */
    private val analyticsQueue: AnalyticsQueue<JSONObject> = AnalyticsQueue()

    /**
     * Invoked only when join-room data fails to deserialize; starts as a no-op and is set to null
     * by disconnect(), after which that call is skipped.
     */
    private var failureCallback: (() -> Unit)? = {}
    fun setFailureCallback(body: () -> Unit) { failureCallback = body }

    private val analyticsEventsState: MutableStateFlow<AnalyticsEvent<*>?> = MutableStateFlow(null)
    val analyticsEvents: StateFlow<AnalyticsEvent<*>?> get() = analyticsEventsState

    private val inputProcessedState: MutableStateFlow<InputProcessedResponse?> = MutableStateFlow(null)
    internal val inputProcessed: StateFlow<InputProcessedResponse?> = inputProcessedState

    /**
     * Null until the first countries.list event is decoded.
     */
    private val countriesState: MutableStateFlow<List<Country>?> = MutableStateFlow(null)
    val countries: StateFlow<List<Country>?> = countriesState

    /**
     * Set only by handleJoinRoomCompleted; stays null until a joinRoom.completed payload decodes
     * without error.
     */
    private val roomJoinedState: MutableStateFlow<RoomJoined?> = MutableStateFlow(null)
    internal val roomJoined: StateFlow<RoomJoined?> = roomJoinedState

    /**
     * Devel builds its host from the environment's name; a null environment (no config in the
     * prefetched data) throws, and the exception propagates out of connect().
     */
    private fun socketUrl(environment: Environment?): String {
        return when (environment) {
            is Environment.Staging -> "wss://api.stage.verify.example"
            is Environment.Production -> "wss://api.verify.example"
            is Environment.Devel -> "wss://api-${environment.name}.devel.verify.example"
            null -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    // Sends queued analytics events while the stats socket is connected
    private fun flushAnalyticsQueue() {
        // The loop ends by break when the stats socket is missing or not connected, leaving events
        // queued until the onStatsConnect hook triggers another flush.
        while (!analyticsQueue.isEmpty()) {
            statsSocket?.let {
                if (it.isConnected) {
                    analyticsQueue.first().let { queueData: AnalyticsQueueData<JSONObject> ->
                        emitAnalytics(
                            queueData.eventName,
                            queueData.data,
                        )
                    }
                    analyticsQueue.clear()
                } else null
            } ?: break
        }
    }

    fun connect() {
        // The lock keeps two concurrent connect() calls from both creating sockets; when no
        // prefetched data exists nothing is created and a later call can try again.
        synchronized(this) {
            if (verificationSocket != null || statsSocket != null) return
            prefetchDataHolder.getPrefetchedDataOrNull()?.let { prefetchData ->
                val token = prefetchData.accessToken
                val bUrl = socketUrl(prefetchData.config?.environment)

                // Both sockets use identical options with forceNew, so each gets its own manager
                // on the same host and they differ only in namespace.
                verificationSocket = SocketManager2(
                    URI(bUrl),
                    SocketManager2.ManagerOptions().also {
                        it.path = "/ws/socket.io"
                        it.reconnection = true
                        it.query = "token=$token"
                        it.timeout = 843
                        it.transports = arrayOf("websocket")
                        it.forceNew = true
                    },
                ).createSocket("/verification-flow")
                // Handlers are registered before connect() is called below, so they are already in
                // place when the connection opens.
                verificationSocket?.apply {
                    on("joinRoom.completed") { response -> handleJoinRoomCompleted(response) }
                    on("verification.input.processed") { response -> handleInputProcessed(response) }
                    on("connect") { handleConnect(prefetchData) }
                    on("countries.list") { response -> handleCountriesList(response) }
                    on("verification.reusage.profile") { response -> handleReusageProfile(response) }
                }
                statsSocket = SocketManager2(
                    URI(bUrl),
                    SocketManager2.ManagerOptions().also {
                        it.path = "/ws/socket.io"
                        it.reconnection = true
                        it.query = "token=$token"
                        it.timeout = 843
                        it.transports = arrayOf("websocket")
                        it.forceNew = true
                    },
                ).createSocket("/sdk-stats")
                // Must come after statsSocket is assigned, because onStatsConnect attaches to the
                // current socket; every stats connect event then flushes the queue.
                onStatsConnect { flushAnalyticsQueue() }
                statsSocket?.connect()
                verificationSocket?.connect()
            }
        }
    }

    /**
     * Not synchronized with connect(). Each socket is disconnected and has off() called before its
     * reference is cleared, so hooks must be registered again after a new connect().
     */
    fun disconnect() {
        verificationSocket?.disconnect()
        verificationSocket?.off()
        verificationSocket = null
        statsSocket?.disconnect()
        statsSocket?.off()
        statsSocket = null
        failureCallback = null
    }

    private fun emitAnalytics(
        event: String,
        data: JSONObject,
    ) {
        // Pretty-printed logging happens only when the prefetched config opts in; the event is
        // emitted either way.
        if (prefetchDataHolder.getConfig()?.showAnalyticsLogs == true) {
            Logger.log("SocketManager $event ${data.toString(2)}")
        }
        statsSocket?.emit(event, data)
    }

    /**
     * Enqueuing first keeps the event when the stats socket is not connected yet; the flush then
     * sends it at once when it is.
     */
    fun trackEvent(
        event: String,
        data: JSONObject,
    ) {
        analyticsQueue.enqueue(event, data)
        flushAnalyticsQueue()
    }

    private fun handleJoinRoomCompleted(it: Array<out Any?>) {
        // Only the first payload argument is used, and it must be a JSONObject or the cast throws.
        it.firstOrNull()?.let {
            Logger.log("SocketManager joinRoom.completed ${(it as JSONObject).toString(2)}")
            try {
                // The data object is re-serialized and parsed into a JsonElement for decoding into
                // JoinRoomResponse; a missing data field throws from !!, which the
                // SerializationException catch does not handle.
                val data = it.optJSONObject("data")!!
                val dataString = data.toString()
                val json = jsonBuilder.parseToJsonElement(dataString)
                val mapper = jsonBuilder.decodeFromJsonElement<JoinRoomResponse>(json)

                val inputs = mapper.inputs?.toInputs()

                val sdkConfig = mapper.sdkConfigResponse?.toSdkConfig()

                val consentDetails = mapper.consentDetailsResponse?.toConsentDetails()

                val prsProducts = mapper.products.toPrsProducts()

                val webConfigs = mapper.webContainerConfigs.toWebContainerConfigs()

                val appearanceData = mapper.verificationFlowResponse.toAppearanceData(application)

                val verificationFlow =
                    mapper.verificationFlowResponse.toVerificationFlow(jsonBuilder, appearanceData)

                // Copy handed to prsManager and filtered below; null inputs become an empty list.
                val mutableInputs = inputs?.toMutableList() ?: mutableListOf()

                val prsSteps =
                    prsManager.createVerificationSteps(
                        consentDetails = prsProducts,
                        inputs = mutableInputs,
                    )

                val prsStepIds = prsManager.getStepIds(consentDetails = prsProducts)

                val mutableVerificationSteps = verificationFlow.verificationSteps.toMutableList()

                // Remove all Prs steps from flow and insert them according to product order
                mutableVerificationSteps.removeAll { prsStepIds.contains(it.inputId) }
                // Remove all static flow steps that not contains in Input(Support at start order
                // changing)
                mutableVerificationSteps
                    .removeAll { inputs?.map { input -> input.id }?.contains(it.inputId) != true }
                // Worked example: flow steps [A, B, P], input ids [A, P, C], PRS step ids {P}.
                // Removing PRS ids leaves [A, B], removing steps with no matching input leaves
                // [A], and appending prsSteps gives A followed by the PRS steps in product order.
                // If inputs is null, the second filter removes every flow step.
                mutableVerificationSteps.addAll(prsSteps)

                // PRS inputs are dropped once their steps exist, so RoomJoined.inputs carries only
                // the remaining inputs; in the example this removes P.
                mutableInputs.removeAll { prsStepIds.contains(it.id) }

                val verificationSteps =
                    merlinManager.buildVerificationSteps(
                        stepsList = mutableVerificationSteps,
                        inputs = mutableInputs,
                        webContainerConfig = webConfigs,
                    )

                // Reusage data is applied last, to the steps built by merlinManager, and only the
                // steps are replaced in the copied flow.
                val verificationFlowWithStepsWithReUsage =
                    verificationFlow.copy(
                        verificationSteps =
                            reUsageManager.applyReusageData(
                                verificationSteps = verificationSteps.toMutableList(),
                            ),
                    )
                // The room state is published only after every step above succeeded, replacing any
                // earlier value.
                roomJoinedState.value =
                    RoomJoined(
                        inputs = mutableInputs,
                        verificationFlow = verificationFlowWithStepsWithReUsage,
                        webContainerConfig = webConfigs,
                        sdkConfig = sdkConfig,
                        consentDetails = consentDetails,
                    )
            } catch (e: SerializationException) {
                // On a decoding failure the error is tracked, the exception is reported with the
                // current thread and the failure callback runs if it is still set; no room state
                // is published.
                Analytics.track(SdkError(ErrorType(), "SerializationException caught on Socket.JoinRoomCompleted"))
                crashReporter().report(Thread.currentThread(), e)
                failureCallback?.invoke()
            }
        }
    }

    private fun handleInputProcessed(it: Array<out Any?>) {
        it.firstOrNull()?.let {
            // Unlike join-room, the whole payload object is decoded rather than its data field,
            // and decoding errors are not caught here.
            val message = "SocketManager verification.input.processed}  ${(it as JSONObject).toString(2)}"
            Logger.log(message)
            inputProcessedState.value =
                jsonBuilder.decodeFromString<InputProcessedResponse?>(it.toString())
        }
    }

    /**
     * Runs on every connect event of the verification socket, including reconnects, so joinRoom is
     * sent again each time with the prefetched verification id.
     */
    private fun handleConnect(prefetchData: PrefetchedData) {
        verificationSocket?.emit(
            "joinRoom",
            JSONObject().apply {
                put("room", prefetchData.verificationId)
            },
        )
    }

    private fun handleCountriesList(it: Array<out Any?>) {
        it.firstOrNull()?.let {
            Logger.log("SocketManager countries.list ${(it as JSONObject).toString(2)}")
            // Countries come from the data array; getJSONArray throws if that array is missing.
            val json = jsonBuilder.parseToJsonElement(it.getJSONArray("data").toString())
            val countries: List<CountryResponse> = jsonBuilder.decodeFromJsonElement<List<CountryResponse>>(json)
            countriesState.value = countries.toCountries()
        }
    }

    private fun handleReusageProfile(it: Array<out Any?>) {
        // Ignore events on reusage success
        it.firstOrNull()?.let {
            // This return leaves handleReusageProfile itself, not just the let block, so the
            // payload is neither logged nor decoded.
            if (prefetchDataHolder.getReusageData()?.found == true) return

            Logger.log("SocketManager verification.reusage.profile}  ${(it as JSONObject).toString(2)}")
            val json = jsonBuilder.parseToJsonElement(it.toString())
            val mapper = jsonBuilder.decodeFromJsonElement<ReusageDataResponse>(json)
            reUsageManager.updateReusage(reusageDataJson = mapper.toReusageData())
        }
    }

    /**
     * Registers body on three failure events of the current verification socket, so it must be
     * called after connect(); while the socket is null nothing is registered. Each event runs body
     * and then disconnect(), which also clears failureCallback.
     */
    fun onConnectionFailed(body: () -> Unit) {
        listOf(
            "error",
            "connect_timeout",
            "joinRoom.failed",
        ).forEach {
            verificationSocket?.on(it) {
                body.invoke()
                disconnect()
            }
        }
    }

    fun onStatsConnect(body: () -> Unit) {
        // Adds a new listener on each call; calling it twice makes body run twice per connect
        // event.
        statsSocket?.apply { on("connect") { body.invoke() } }
    }

    /**
     * Like onConnectionFailed, this attaches to the current verification socket: body runs each
     * time a room is joined (the flow arrived).
     */
    fun onFlowReceived(body: () -> Unit) {
        verificationSocket?.on("joinRoom.completed") { body.invoke() }
    }

    /** Sends the device signals event (header is its event name) on the verification socket. */
    fun sendSignals(body: JSONObject, header: String) {
        verificationSocket?.emit(header, body)
    }

    /**
     * Looked up from SdkModules on each call instead of being stored.
     */
    private fun crashReporter() = SdkModules.getAppModule().crashReporter
}
