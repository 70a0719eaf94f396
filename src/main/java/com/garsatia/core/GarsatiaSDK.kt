package com.garsatia.core

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaFailureCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.di.components.SdkComponent
import com.garsatia.core.model.DeviceId
import com.garsatia.core.model.ErrorMetadata
import com.garsatia.core.model.EventData
import com.garsatia.core.model.EventMeta
import com.garsatia.core.model.Events
import com.garsatia.core.model.Fingerprint
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.repository.FingerprintError
import com.garsatia.core.repository.InitializationError
import com.garsatia.core.repository.PasteError
import com.garsatia.core.repository.PayloadError
import com.garsatia.core.repository.GarsatiaRepository
import com.garsatia.core.repository.GarsatiaRequestManager
import com.garsatia.core.repository.TrackingError
import com.garsatia.core.util.CryptoUtils
import com.garsatia.core.util.IdValidator
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.deviceid.DeviceIdWrapper
import com.garsatia.core.util.fingerprint.FingerprintProvider
import com.garsatia.core.util.logging.AppLogger
import com.garsatia.core.util.mutablesharedstate.SharedStateMutex
import com.garsatia.core.util.payload.PayloadGenerator
import com.garsatia.core.util.permissions.PermissionChecker
import com.garsatia.core.util.ratelimit.ActionRegistry
import com.garsatia.core.util.rng.RandomNumberGenerator
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The SDK allows you to track events concerning a variety of different user actions.
 * In order to create the library instance of [GarsatiaSDK], you must call first the function
 * [createInstance] by using your [Application] instance and the api key.
 *
 * <code>GarsatiaSDK.Companion.createInstance(this, "api key", callback)</code>
 */
class GarsatiaSDK private constructor(private var context: Application?, private val apiKey: String) {

    /**
     * Null until initialise runs and again after cleanup; every launch below uses a safe call, so
     * tracking does nothing, and no callback is called, while it is null.
     */
    private var coroutineScope: CoroutineScope? = null
    private var sessionId: String? = null
    private var sanitisedPageTitle: String = ""

    private var diComponent: SdkComponent? = null

    internal lateinit var eventTracker: GarsatiaRepository
    internal lateinit var deviceIdWrapper: DeviceIdWrapper
    internal lateinit var permissionsManager: PermissionChecker
    internal lateinit var payloadGenerator: PayloadGenerator
    internal lateinit var fingerprintGenerator: FingerprintProvider
    internal lateinit var randomNumbersGenerator: RandomNumberGenerator
    internal lateinit var coroutineContextProvider: CoroutineContextProvider
    internal lateinit var rateLimit: ActionRegistry

    @VisibleForTesting
    internal lateinit var fingerprintRequest: GarsatiaRequestManager

    /**
     * There is no setter call in this class, so the getter falls back to
     * deviceIdWrapper.currentId(), which throws if the dependencies were never injected.
     */
    var deviceId: String? = null
        @Throws(UninitializedPropertyAccessException::class)
        get() = field ?: deviceIdWrapper.currentId()
        private set

    var customerId: String? = null
        set(customer) {
            // The raw value, including blank or "0", goes to storeToken before it is normalised,
            // so the token store sees what the caller passed.
            eventTracker.storeToken(customer)
            // Blank and "0" count as no customer and are stored as null.
            field = if (customer.isNullOrBlank() || customer == "0") null else customer
        }

    var tempCustomerId: String? = null
        set(customer) {
            // Null, blank or "0" never clears the value: each such assignment stores a fresh
            // 64-character SHA-256 hex digest of generate(10).
            field = if (customer.isNullOrBlank() || customer == "0") {
                CryptoUtils.sha256Hex(CryptoUtils.toHexString(randomNumbersGenerator.randomBytes(10)))
            } else {
                customer
            }
        }

    var orderId: String? = null
        set(orderIdToTrack) {
            // Same normalisation as customerId: blank or "0" becomes null.
            field = if (orderIdToTrack.isNullOrBlank() || orderIdToTrack == "0") null else orderIdToTrack
        }

    private fun updatePageTitle(title: String) {
        // Set only during initialise. The per-call pageTitle of each track method goes into
        // EventMeta on its own path and is not checked here.
        sanitisedPageTitle = if (IdValidator.INSTANCE.isValid(title)) title else ""
    }

    companion object {
        /**
         * A SupervisorJob, so a failed createInstance launch does not cancel later ones. This
         * scope is shared by all instances, and cleanup never cancels it.
         */
        private val sdkScope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * Cast to Mutex at creation so concurrent createInstance calls build at most one instance.
         */
        private val initMutex = SharedStateMutex(null)
        internal val TAG = (GarsatiaSDK::class.java.canonicalName ?: GarsatiaSDK::class.java.simpleName)

        /**
         * Read without a lock in getSharedInstance and cleanup.
         */
        @Volatile
        internal var instance: GarsatiaSDK? = null
        /**
         * Becomes true only when initialise finishes without an exception. A failed initialise
         * still stores the instance, so later createInstance calls reuse it and fail the require
         * until cleanup resets both.
         */
        internal var isInitialised = false

        /**
         * Clean up all the resources currently allocated by the SDK
         * If an internal scope is currently running, it will be also cancelled
         * After that the instance of the SDK will be null again so it will require
         * to call createInstance to be created again.
         */
        @JvmStatic
        @JvmOverloads
        fun cleanup(callback: GarsatiaCallback<String>? = null): Unit? {
            // This check is outside the lock. The lock below repeats it through instance?.let.
            return if (instance == null) {
                callback?.failure(GarsatiaError("Instance was not first created using Application application"))
            } else {
                // The monitor is the companion object, which createInstance also holds, but only
                // while launching. An initialisation already in flight under initMutex is not
                // awaited.
                synchronized(this) {
                    instance?.let { insideInstance ->
                        insideInstance.context = null

                        insideInstance.diComponent = null
                        try {
                            // Stops pending event, fingerprint, device-id and sharing-apps jobs of
                            // this instance.
                            insideInstance.coroutineScope?.cancel()
                        } catch (e: Exception) {
                            AppLogger.info(TAG, "Error cancelling scope")
                        }
                        insideInstance.coroutineScope = null
                    }
                    // Callers still holding the old object keep a reference whose scope is null,
                    // so their track calls do nothing.
                    instance = null
                    isInitialised = false
                    callback?.success("The Garsatia SDK resources were cleaned successfully")
                }
            }
        }

        /**
         * Creates the internal instance of the SDK and initialises it in the background.
         * The [callback] receives the instance once it is initialised, or the error otherwise.
         *
         * @param application used to obtain the context
         * @param apiKey the api key
         * @param pageTitle the current page title; it is set to empty if its characters are not valid
         * @param customerId passed on to the device id checks
         * @param debug passed on to the device id checks and the sharing packages dispatch
         * @param timeoutMillis [Long] amount of milliseconds passed on to the device id checks
         */
        @Synchronized
        @JvmOverloads
        fun createInstance(
                application: Application,
                apiKey: String,
                pageTitle: String? = null,
                customerId: String? = null,
                debug: Boolean? = false,
                timeoutMillis: Long? = 0L,
                callback: GarsatiaCallback<GarsatiaSDK>
        ) {
            // Returns at once; the callback runs later on an IO thread.
            sdkScope?.launch {
                try {
                    (initMutex as Mutex).withLock {
                        // When an instance exists, the application, apiKey and other arguments of
                        // this call are ignored.
                        val sdk = instance ?: GarsatiaSDK(application, apiKey).also { garsatiaSDK ->
                            garsatiaSDK.initialise(application, pageTitle, customerId, debug, timeoutMillis)
                            // Published only after initialise returns, so getSharedInstance yields
                            // null while initialisation is running.
                            instance = garsatiaSDK
                        }
                        // Throws IllegalArgumentException, which the catch below turns into
                        // callback.failure.
                        require(isInitialised) { "The SDK was not initialized successfully" }
                        callback.success(sdk)
                    }
                } catch (exception: Exception) {
                    callback.failure(GarsatiaError(exception.message))
                    // Rethrows if this coroutine was cancelled, after the failure has been
                    // reported.
                    coroutineContext.ensureActive()
                }
            }
        }

        /**
         * Used to obtain the internal instance of the SDK
         *
         * If the instance was created, it is returned and passed to the [callback] `success` method.
         * Otherwise null is returned and the [callback] `failure` method is called.
         */
        @JvmOverloads
        fun getSharedInstance(callback: GarsatiaCallback<GarsatiaSDK>? = null): GarsatiaSDK? {
            // Not locked, so a call made during createInstance may see null.
            val sdk = instance
            return if (sdk != null) {
                callback?.success(sdk)
                sdk
            } else {
                callback?.failure(GarsatiaError("Instance not first created using application"))
                null
            }
        }
    }

    internal fun initProperties() {
        // Only orderId is reset after logout; customer ids and the session stay as they are.
        orderId = null
    }

    private fun setSessionId(sessionIdPassed: String?) {
        // Blank or "0" gets a generated session id, matching the normalisation of the other ids.
        this.sessionId = if (sessionIdPassed.isNullOrBlank() || sessionIdPassed == "0") {
            payloadGenerator.sessionId()
        } else {
            sessionIdPassed
        }
    }

    /**
     * "0" is sent when there is no device id yet.
     */
    private fun getDeviceIdOrZero(): String = deviceId ?: "0"

    /**
     * Track the addition of an item to the cart
     * @param pageTitle the current page title
     * @param itemName the name of the item to be added
     * @param quantity the number of items
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackAddToCart(pageTitle: String, itemName: String? = null, quantity: Int? = 0, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "ADD_TO_CART", customData = linkedMapOf("itemName" to itemName, "quantity" to quantity), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track the addition of an item to the wishlist
     * @param pageTitle the current page title
     * @param itemName the name of the item to be added
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackAddToWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "ADD_TO_WISHLIST", customData = linkedMapOf("itemName" to itemName), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Change the currency on the page
     * @param pageTitle the current page title
     * @param currency a three-letter currency code; nothing is tracked otherwise
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackCurrencyChange(pageTitle: String, currency: String?, callback: GarsatiaRequestCallback? = null): Unit? {
        // Exactly three ASCII letters: "GBP" is tracked, while "GB" or "GBP1" returns null and
        // nothing is sent. Unit means dispatched, not delivered.
        return currency?.takeIf { """^[a-zA-Z]{3}$""".toRegex().matches(it) }?.let {
            dispatchEvent(eventType = "track", name = "CURRENCY_CHANGED", customData = linkedMapOf("currency" to currency), pageTitle = pageTitle, callback = callback)
            Unit
        }
    }

    /**
     * Track custom events. It will be sent with the variableName "track" and the eventType with the given data
     * @param eventType the event to be tracked
     * @param pageTitle the current page title
     * @param data the custom data of the event
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackEvent(eventType: String, pageTitle: String? = null, data: LinkedHashMap<String, Any>? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = eventType, customData = data, pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track the fingerprint of the device.
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackFingerprint(callback: GarsatiaRequestCallback? = null) {
        coroutineScope?.launch {
            try {
                // The name must match the one registered in addActionEmitters. If no emitter is
                // found, nothing is sent and the callback is never called.
                rateLimit.findActionEmitter("fingerprint emitter")?.emit(ActionRegistry.TrackingEvent.TrackFingerprint(callback))
            } catch (e: Exception) {
                // Cancellation from cleanup is rethrown here instead of being reported as a
                // fingerprint error.
                coroutineContext.ensureActive()
                handleError(GarsatiaError(e.message), FingerprintError.INSTANCE.toErrorMetadata(), callback)
            }
        }
    }

    /**
     * Changes the current language on the page
     * @param pageTitle the current page title
     * @param language a two-letter language code with an optional two-letter region code separated by a dash;
     * nothing is tracked otherwise
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackLanguageChange(pageTitle: String, language: String?, callback: GarsatiaRequestCallback? = null): Unit? {
        // "en" or "en-GB" is tracked; "eng" or "en_GB" returns null.
        return language?.takeIf { """^[a-zA-Z]{2}(-[a-zA-Z]{2})?$""".toRegex().matches(it) }?.let {
            dispatchEvent(eventType = "track", name = "LANGUAGE_CHANGED", customData = linkedMapOf("language" to language), pageTitle = pageTitle, callback = callback)
            Unit
        }
    }

    /**
     * Track a login, setting the customerId first
     * @param customerId the unique number assigned to the user
     * @param pageTitle the current page title
     * @param data the custom data of the event
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackLogIn(customerId: String?, pageTitle: String? = null, data: LinkedHashMap<String, Any>? = null, callback: GarsatiaRequestCallback? = null) {
        // Set before dispatch so the LOGIN event, built later in the coroutine, carries the new
        // id.
        this.customerId = customerId
        dispatchEvent(eventType = "track", name = "LOGIN", customData = data, pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track a logout; the orderId is cleared once the event is sent
     * @param pageTitle the current page title
     * @param data the custom data of the event
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackLogOut(pageTitle: String? = null, data: LinkedHashMap<String, Any>? = null, callback: GarsatiaRequestCallback? = null) {
        // initProperties runs only if sendEvents returns without throwing, so a failed logout
        // keeps orderId.
        dispatchEvent(eventType = "track", name = "LOGOUT", customData = data, pageTitle = pageTitle, completionHandler = ::initProperties, callback = callback)
    }

    /**
     * Track the page on which the customer interacts
     * @param pageTitle the current page title
     * @param data the custom data of the event
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackPage(pageTitle: String, data: LinkedHashMap<String, Any>? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "PAGE_LOADED", customData = data, pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track a paste action; the event is sent only if [value] matches the current clipboard text
     * @param pageTitle the current page title
     * @param value the pasted value
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackPaste(pageTitle: String? = null, value: String, callback: GarsatiaRequestCallback? = null) {
        val metadata = PasteError.INSTANCE.toErrorMetadata()
        try {
            // After cleanup, context is null and the call ends in the clip-data-null error.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.primaryClipDescription?.getMimeType(0)?.let {
                listOf("text/plain", "text/html").contains(it)
            }.takeIf { it == true }?.let {
                clipboard?.primaryClip?.let { clipData ->
                    clipData.getItemAt(0)?.let { item ->
                        item.text?.let { pasteText ->
                            if (pasteText.toString() == value) {
                                // The raw pasted value goes through CryptoUtils.maskPan,
                                // and the event type is "paste" rather than "track".
                                dispatchEvent("paste", "PASTE", CryptoUtils.maskPan(value), pageTitle, callback = callback)
                            } else {
                                handleError(GarsatiaError(context?.getString(R.string.track_paste_negative)), metadata, callback)
                            }
                        } ?: handleError(GarsatiaError(context?.getString(R.string.track_paste_pasted_text_null)), metadata, callback)
                    } ?: handleError(GarsatiaError(context?.getString(R.string.track_paste_item_null)), metadata, callback)
                } ?: handleError(GarsatiaError(context?.getString(R.string.track_paste_clip_data_null)), metadata, callback)
            } ?: handleError(GarsatiaError(context?.getString(R.string.track_paste_clip_data_null)), metadata, callback)
        } catch (e: Exception) {
            handleError(GarsatiaError(e.message), metadata, callback)
        }
    }

    /**
     * Track the removal of an item from the cart
     * @param pageTitle the current page title
     * @param itemName the name of the item to be removed
     * @param quantity the number of items
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackRemoveFromCart(pageTitle: String, itemName: String? = null, quantity: Int? = 0, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "REMOVE_FROM_CART", customData = linkedMapOf("itemName" to itemName, "quantity" to quantity), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Tracks the removal of an item from the wishlist
     * @param pageTitle the current page title
     * @param itemName the name of the item to be removed
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackRemoveFromWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "REMOVE_FROM_WISHLIST", customData = linkedMapOf("itemName" to itemName), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Tracks the search that occurs on the page
     * @param pageTitle the current page title
     * @param searchValue the text used during the search
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackSearch(pageTitle: String, searchValue: String? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "SEARCH", customData = linkedMapOf("searchValue" to searchValue), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track an option selection on the page, such as color, size, variant, etc.
     * @param pageTitle the current page title
     * @param option a string relative to a feature, such as color, size or variant
     * @param optionValue a string indicating the option value, such as red, green, etc
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackSelectOption(pageTitle: String, option: String? = null, optionValue: String? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "SELECT_OPTION", customData = linkedMapOf("option" to option, "optionValue" to optionValue), pageTitle = pageTitle, callback = callback)
    }

    /**
     * Track the particular content with which the customer interacts
     * @param pageTitle the current page title
     * @param contentType a string describing the type of content being tracked, e.g. product
     * @param callback a reference to the success and failure callback
     */
    @JvmOverloads
    fun trackViewContent(pageTitle: String, contentType: String? = null, callback: GarsatiaRequestCallback? = null) {
        dispatchEvent(eventType = "track", name = "VIEW_CONTENT", customData = linkedMapOf("contentType" to contentType), pageTitle = pageTitle, callback = callback)
    }

    private fun dispatchEvent(
            eventType: String,
            name: String,
            customData: LinkedHashMap<String, *>?,
            pageTitle: String?,
            completionHandler: (() -> Unit)? = null,
            callback: GarsatiaRequestCallback?
    ): Job? {
        // Null before initialise or after cleanup: the event is dropped and the callback is never
        // called.
        return coroutineScope?.launch {
            try {
                val events = buildEvents(eventType, name, customData, pageTitle)
                eventTracker.sendEvents(events, callback)
                completionHandler?.invoke()
            } catch (e: Exception) {
                // A cancelled job is rethrown rather than reported as a tracking error.
                coroutineContext.ensureActive()
                handleError(GarsatiaError(e.message), TrackingError.INSTANCE.toErrorMetadata(), callback)
            }
        }
    }

    private fun buildEvents(eventType: String, name: String, customData: LinkedHashMap<String, *>?, pageTitle: String?): Events {
        // The timestamp is taken when the coroutine builds the event, not when the track method
        // was called.
        val now = Date()
        // The payload failure is reported with a null callback, so it never reaches the caller's
        // callback, unlike in trackFingerprintRequest.
        val payload = payloadGenerator.createPayload("6.0.0-ravelinandroid", sanitisedPageTitle, getDeviceIdOrZero(), customerId, tempCustomerId,
                object : GarsatiaFailureCallback<Any>() {
                    override fun failure(error: GarsatiaError) {
                        handleError(error, PayloadError.INSTANCE.toErrorMetadata(), callback = null)
                    }
                })
        payload.apply {
            this.eventType = eventType
            data = EventData(name, customData)
            // orderId is read at build time, so a later setter call before the coroutine runs is
            // picked up.
            this.orderId = this@GarsatiaSDK.orderId
            meta = EventMeta("android", this.deviceId, this@GarsatiaSDK.sessionId, pageTitle, now.time)
        }
        return Events(arrayOf(payload))
    }

    private fun createDiComponent(application: Application): SdkComponent {
        val component = SdkComponent.create(application, apiKey)
        // Fills the lateinit fields above; anything reading them before this throws.
        component.inject(this)
        return component
    }

    // Main entry point of the sdk: creates the dependencies and starts the background operations
    private suspend fun initialise(application: Application, pageTitle: String?, customerIdString: String?, debug: Boolean?, ms: Long?) {
        try {
            AppLogger.plantDebugTree(false)
            diComponent = createDiComponent(application)
            // Must exist before fetchDeviceId and sendSharingApps, which launch in it. A
            // SupervisorJob keeps one failed job from cancelling the others.
            coroutineScope = CoroutineScope(SupervisorJob() + coroutineContextProvider.getContext())

            updatePageTitle(pageTitle ?: "")
            addActionEmitters()

            val sharingPackages = deviceIdWrapper.fetchSharingPackages(application, debug)
            // Awaited, so the unblock step finishes before the device-id fetch starts.
            initialiseDeviceIdFacade(application, sharingPackages, customerIdString, debug, ms)
            // Launched and not awaited; isInitialised can become true before a device id is known.
            fetchDeviceId(application, sharingPackages, customerIdString, debug, ms)
            // A generated id is never blank, so every new instance starts a new session.
            setSessionId(payloadGenerator.sessionId())
            // Also launched and not awaited. Its callback stores device-id state only if the
            // upload succeeds.
            sendSharingApps(application, pageTitle, debug, sharingPackages)
            isInitialised = true
        } catch (exception: Exception) {
            // Errors are swallowed: isInitialised stays false and createInstance reports the
            // failure through its require.
            AppLogger.debug(TAG, "***Debug error in GarsatiaSDK initialise ${exception.message}")
            handleError(GarsatiaError(exception.message), InitializationError.INSTANCE.toErrorMetadata(), null)
        }
    }

    private suspend fun initialiseDeviceIdFacade(application: Application, sharingPackages: List<String>, customerIdString: String?, debug: Boolean?, ms: Long?) {
        deviceIdWrapper.unblockDeviceIdCheck(application, randomNumbersGenerator, permissionsManager, sharingPackages, customerIdString, debug, ms)
    }

    private fun fetchDeviceId(ctx: Context, sharingPackages: List<String>?, customerIdString: String?, debug: Boolean?, ms: Long?): Job? {
        return coroutineScope?.launch {
            try {
                val fromDevice = deviceIdWrapper.fetchDeviceId(ctx, customerIdString, sharingPackages ?: emptyList(), debug, ms)
                AppLogger.debug(TAG, "***Debug unblocking path fromDevice = $fromDevice")
                // A null result leaves the current DeviceId unchanged.
                fromDevice?.let { DeviceId.updateCurrent(it) }
            } catch (e: Exception) {
                // Failures are dropped silently; only cancellation propagates.
                coroutineContext.ensureActive()
            }
        }
    }

    private fun sendSharingApps(ctx: Context, pageTitle: String?, debug: Boolean?, sharingPackages: List<String>?): Job? {
        return coroutineScope?.launch {
            try {
                AppLogger.debug(TAG, "***Debug starting to send sharing packages to the server")
                deviceIdWrapper.sendSharingApps(ctx, sharingPackages, debug, pageTitle, SharingAppsCallback(this@GarsatiaSDK, ctx))
            } catch (e: Exception) {
                coroutineContext.ensureActive()
            }
        }
    }

    private suspend fun generateFingerprint(callback: GarsatiaCallback<Fingerprint>?): Unit? {
        return try {
            fingerprintGenerator.generate().let {
                callback?.success(it)
            }
        } catch (e: Exception) {
            callback?.failure(GarsatiaError(e.message))
        }
    }

    private suspend fun trackFingerprintRequest(callback: GarsatiaRequestCallback?) {
        try {
            // The payload is built before the fingerprint, so its ids are those at request time.
            val payload = payloadGenerator.createPayload("6.0.0-ravelinandroid", sanitisedPageTitle, getDeviceIdOrZero(), customerId, tempCustomerId,
                    object : GarsatiaFailureCallback<Any>() {
                        override fun failure(error: GarsatiaError) {
                            handleError(error, PayloadError.INSTANCE.toErrorMetadata(), callback)
                        }
                    })

            val fingerprintReq = object : GarsatiaFailureCallback<Fingerprint>() {
                override fun success(response: Fingerprint) {
                    // The fingerprint is attached only on success; the request is then enqueued
                    // with the current customerId.
                    payload.fingerprint = response
                    AppLogger.debug(TAG, "FingerPrint = ${payload.fingerprint}")
                    fingerprintRequest.prepareRequest(
                            Events(arrayOf(payload)),
                            customerId,
                            null,
                            "fingerprint"
                    ).enqueue(callback)
                }

                override fun failure(error: GarsatiaError) {
                    handleError(error, FingerprintError.INSTANCE.toErrorMetadata(), callback)
                }
            }

            // Any failure in fingerprint generation reaches fingerprintReq.failure, not the catch
            // below.
            generateFingerprint(fingerprintReq)
        } catch (e: Exception) {
            handleError(GarsatiaError(e.message), FingerprintError.INSTANCE.toErrorMetadata(), callback)
        }
    }

    private fun addActionEmitters() {
        // A local suspend function so it can be passed to register as a function reference.
        suspend fun trackFingerprintAction(callback: GarsatiaRequestCallback?) = trackFingerprintRequest(callback)
        rateLimit.register("fingerprint emitter", ::trackFingerprintAction)
    }

    private fun handleError(error: GarsatiaError, errorMetadata: ErrorMetadata, callback: GarsatiaRequestCallback?) {
        // After cleanup, context is null: nothing is cleared or sent, and only the callback is
        // notified.
        context?.let { ctx ->
            if (this::deviceIdWrapper.isInitialized) {
                deviceIdWrapper.clear(ctx.applicationContext)
            }
            val mobileError = MobileError(System.currentTimeMillis(), "", "mobile-report", error.message, errorMetadata)
            // handleError can run from initialise before injection succeeded, when eventTracker is
            // still unset.
            if (this::eventTracker.isInitialized) {
                eventTracker.sendError(mobileError)
            }
        }
        // The caller's callback is always notified, whether or not the error was sent.
        callback?.failure(error)
    }

}
