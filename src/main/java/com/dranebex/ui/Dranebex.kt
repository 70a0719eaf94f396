/*
 * Provides the UI-level entry point of the support SDK: a singleton that `init` creates after the
 * core library starts, and that then either launches `KusMainActivity` with Bundle extras
 * describing what to show, or forwards account, chat and push calls to `DranebexCore` and its
 * providers. Each callback-style method runs its suspend counterpart on a background supervisor
 * scope and hands the result to the callback on the main dispatcher. `init` must run first, since
 * reading `instance` before then throws `KusNotInitializedException`. New-conversation requests
 * get a generated "new_<count>" id, which becomes the conversation id sent to the activity and the
 * key of a shared callback map.
 */
package com.dranebex.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.utils.helpers.KusApplicationLifecycleHelper
import com.dranebex.ui.utils.helpers.KusLocalization
import com.dranebex.ui.utils.helpers.createDranebexNotificationChannel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the only way to obtain an object is through `init`, which stores
 * it for `instance` to return.
 */
class Dranebex private constructor() {
    companion object {
        @Volatile
        private var dranebexInstance: Dranebex? = null

        @Volatile
        internal var dranebexOptions: DranebexOptions? = null

        /**
         * Numbers the generated new-conversation ids; it starts at 0, so the first request gets
         * "new_0", and it is incremented only after the id has been used and stored.
         */
        internal var openNewConversationCount = 0

        /**
         * Holds the callbacks of `openNewConversation` and `startNewConversation`, keyed by the
         * same generated id that is passed to the activity as the conversation id.
         */
        internal val openNewConversationMap: MutableMap<String, (KusResult<KusConversation>) -> Unit> = mutableMapOf()

        /**
         * With a SupervisorJob, a failure in one launched request does not cancel the scope or the
         * other requests running in it.
         */
        private val job = SupervisorJob()
        /**
         * This is a `var` so that `overrideDispatcherForTests` can swap in another scope.
         */
        private var scope = CoroutineScope(Dispatchers.Default + job)

        /**
         * All callbacks are delivered through this dispatcher, and tests can replace it.
         */
        private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        /**
         * Serializes `init` against reads of `instance`, so a reader never sees a half-finished
         * initialization.
         */
        private val lock = ReentrantLock()

        /**
         * A single helper lives for the whole process and is reused by every `init`, and
         * `isBackground` reads its visibility flag.
         */
        internal val applicationLifecycleHelper = KusApplicationLifecycleHelper()

        val instance: Dranebex
            get() = lock.withLock {
                // The getter throws rather than returning null when `init` has not yet stored an
                // instance.
                dranebexInstance ?: throw KusNotInitializedException("Dranebex is not initialized")
            }

        private fun coreInit(
            application: Application,
            apiKey: String,
            options: DranebexOptions? = null,
            onResponse: (KusResult<Boolean>) -> Unit
        ) {
            // The core result is passed to `onResponse` synchronously, so the setup block in
            // `init` runs while `init` still holds the lock.
            onResponse.invoke(DranebexCore.init(application, apiKey, options?.toDranebexCoreOptions()))
        }

        fun init(
            application: Application,
            apiKey: String,
            options: DranebexOptions? = null,
            onResponse: (KusResult<Boolean>) -> Unit
        ) {
            lock.withLock {
                coreInit(
                    application = application,
                    apiKey = apiKey,
                    options = options
                ) { result ->
                        dranebexInstance = Dranebex()
                        // The options are kept so that the override methods can later update the
                        // assistant, brand and schedule inside them.
                        dranebexOptions = options
                        options?.userLocale?.let {
                            KusLocalization.localeFromOptions = it
                        }
                        application.createDranebexNotificationChannel()
                        // The helper is unregistered before it is registered again, so calling
                        // `init` several times leaves only one registration.
                        application.unregisterActivityLifecycleCallbacks(applicationLifecycleHelper)
                        application.registerActivityLifecycleCallbacks(applicationLifecycleHelper)
                        // Clears the cached UI objects before a new chat listener is requested
                        // from the locator.
                        KusUiServiceLocator.clear()
                        DranebexCore.instance.kusChatProvider().apply {
                            // Every chat listener is removed here, including those added through
                            // `addChatListener`, and only the locator's listener is added back.
                            removeAllListeners()
                            addChatListener(KusUiServiceLocator.provideChatListener(application))
                        }
                        // The caller is notified only after the instance, the options, the
                        // notification channel and the listeners are all in place.
                        onResponse.invoke(result)
                    }
            }
        }

        /**
         * This is true whenever `KusMainActivity` is not visible, including when no activity of
         * the app is shown at all.
         */
        val isBackground: Boolean
            get() = !applicationLifecycleHelper.isKusMainActivityVisible
    }

    fun open(preferredView: KusPreferredView = KusPreferredView.DEFAULT) {
        showSupport(widgetType = preferredView)
    }

    /**
     * Packs the request into Bundle extras for `KusMainActivity`. Ids and titles that are blank
     * are left out, so a conversationId of "  " opens the chosen widget type with no conversation.
     */
    private fun showSupport(
        widgetType: KusPreferredView = KusPreferredView.DEFAULT,
        conversationId: String? = null,
        defaultMessage: KusInitialMessage? = null,
        articleId: String? = null,
        categoryId: String? = null,
        describeAttributes: KusDescribeAttributes? = null,
        title: String? = null
    ) = with(Bundle()) {
        putString("widget_type", widgetType.name)
        conversationId?.let {
            if (it.isNotBlank()) putString("openConversationWithId", it)
        }
        articleId?.let {
            if (it.isNotBlank()) putString("openArticleWithId", it)
        }
        categoryId?.let {
            if (it.isNotBlank()) putString("openCategoryWithId", it)
        }
        // The default message and the describe attributes are put even when they are null, unlike
        // the string extras.
        putParcelable("openNewConversationWithDefaultMessage", defaultMessage)
        title?.let {
            if (it.isNotBlank()) putString("openNewConversationWithTitle", it)
        }
        putSerializable("openNewConversationWithDescription", describeAttributes)

        val context = DranebexCore.instance.context
        val intent = Intent(context, KusMainActivity::class.java)
        // NEW_TASK is set because the intent is started from the context held by the core rather
        // than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(this)

        context.startActivity(intent)
    }

    fun addChatListener(listener: KusChatListener) = chatProvider().addChatListener(listener)

    suspend fun deregisterDeviceForPushNotifications() =
        core().kusPushRegistrationProvider().deregisterDeviceForPushNotifications()

    suspend fun describeConversation(conversationId: String, attributes: Map<String, Any>) =
        chatProvider().describeConversation(conversationId, attributes)

    suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes) =
        chatProvider().describeCustomer(attributes)

    suspend fun isChatAvailable() = chatProvider().isChatAvailable()

    fun isLoggedIn(userEmail: String? = null, userId: String? = null) =
        DranebexCore.instance.isLoggedIn(userEmail, userId)

    suspend fun logIn(jwtToken: String) = chatProvider().logIn(jwtToken)

    /**
     * Logs out in the core first and then empties the local message, conversation and
     * knowledge-base caches, so no data from the previous user stays visible.
     */
    fun logOut() {
        core().logOut()
        KusUiServiceLocator.apply {
            provideChatMessageRepository().clear()
            provideConversationRepository().clear()
            provideKbRepository().clear()
        }
    }

    fun observeUnreadCount() = chatProvider().observeUnreadCount()

    fun observeActiveConversationIds() = chatProvider().observeActiveConversationIds()

    fun openConversationWithId(
        conversationId: String,
        onResponse: ((KusResult<KusConversation>) -> Unit)
    ) {
        // Fetches the conversation before opening it. On success it opens the conversation it was
        // merged into if there is one (a request for c1 merged into c2 opens c2), and otherwise
        // the requested id. On failure no screen opens, but the callback still receives the
        // failure.
        scope.launch {
            val result = chatProvider().getConversation(conversationId)
            if (result is KusResult.Success) {
                result.dataOrNull?.mergedTo?.let {
                    showSupport(conversationId = it)
                } ?: showSupport(conversationId = conversationId)
            }
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    /**
     * Opens the knowledge-base-only view with the given article id.
     */
    fun openKbArticle(id: String, onResponse: (KusResult<KusKbArticle>) -> Unit) =
        showSupport(widgetType = KusPreferredView.KB_ONLY, articleId = id)

    /**
     * Opens the knowledge-base-only view with the given category id.
     */
    fun openKbCategory(id: String, onResponse: (KusResult<KusKbArticle>) -> Unit) =
        showSupport(widgetType = KusPreferredView.KB_ONLY, categoryId = id)

    fun openNewConversation(message: String? = null, onResponse: (KusResult<KusConversation>) -> Unit = {}) {
        // The id is built before the counter moves: with a count of 3, the activity gets "new_3",
        // the callback is stored under "new_3", and the count becomes 4.
        showSupport(
            conversationId = "new_$openNewConversationCount",
            defaultMessage = message?.let {
                // A plain text message is wrapped as an initial message with the AGENT direction.
                KusInitialMessage(it, KusChatMessageDirection.AGENT)
            }
        )
        openNewConversationMap["new_$openNewConversationCount"] = onResponse
        openNewConversationCount++
    }

    fun startNewConversation(
        initialMessage: KusInitialMessage? = null,
        describeAttributes: KusDescribeAttributes? = null,
        title: String? = null,
        onResponse: (KusResult<KusConversation>) -> Unit = {}
    ) {
        // Uses the same id and counter scheme as `openNewConversation`, but also passes describe
        // attributes and a title.
        showSupport(
            conversationId = "new_$openNewConversationCount",
            defaultMessage = initialMessage,
            describeAttributes = describeAttributes,
            title = title
        )
        openNewConversationMap["new_$openNewConversationCount"] = onResponse
        openNewConversationCount++
    }

    fun registerDevice() {
        KusLog.kusLogDebug("Registering device with Dranebex FCM")
        // The FCM token is fetched asynchronously. A failed task is only logged, and a successful
        // one is registered on the background scope.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                KusLog.kusLogError("getInstanceId failed ${task.exception}")
                return@addOnCompleteListener
            }
            scope.launch {
                registerDeviceToken(task.result)
            }
        }
    }

    suspend fun registerDeviceToken(token: String?) =
        core().kusPushRegistrationProvider().registerDeviceToken(token)

    fun removeChatListener(listener: KusChatListener) =
        chatProvider().removeChatListener(listener)

    fun describeConversation(
        conversationId: String,
        attributes: Map<String, Any>,
        onResponse: (KusResult<Boolean>) -> Unit
    ) {
        // Same pattern as the other callback variants: run the suspend call in `scope`, then
        // switch to `mainDispatcher` before invoking `onResponse`.
        scope.launch {
            val result = chatProvider().describeConversation(conversationId, attributes)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    fun describeCustomer(
        attributes: KusCustomerDescribeAttributes,
        onResponse: (KusResult<Boolean>) -> Unit
    ) {
        scope.launch {
            val result = chatProvider().describeCustomer(attributes)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    fun isChatAvailable(onResponse: (KusResult<KusChatAvailability>) -> Unit) {
        scope.launch {
            val result = chatProvider().isChatAvailable()
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    fun logIn(jwtToken: String, onResponse: (KusResult<KusIdentifiedCustomer>) -> Unit) {
        scope.launch {
            val result = chatProvider().logIn(jwtToken)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    private suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? {
        // The choice is written into the stored options before the core request is made, whatever
        // result that request returns.
        dranebexOptions?.chatActiveAssistant = activeAssistant
        return core().changeActiveAssistant(activeAssistant)
    }

    fun changeActiveAssistant(activeAssistant: KusActiveAssistant, onResponse: (KusResult<KusAssistant>?) -> Unit) {
        scope.launch {
            val result = changeActiveAssistant(activeAssistant)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        // Records the override as a `WithId` assistant in the stored options before asking the
        // core to apply it.
        dranebexOptions?.chatActiveAssistant = KusActiveAssistant.WithId(assistantId)
        return core().overrideAssistant(assistantId)
    }

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        // The brand id is kept in the stored options in addition to being sent to the core.
        dranebexOptions?.brandId = brandId
        return core().overrideBrand(brandId)
    }

    fun overrideBrand(brandId: String, onResponse: (KusResult<KusChatSetting>) -> Unit) {
        scope.launch {
            val result = overrideBrand(brandId)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        // The schedule id is kept in the stored options before the core applies the override.
        dranebexOptions?.businessScheduleId = scheduleId
        return core().overrideBusinessSchedule(scheduleId)
    }

    fun overrideBusinessSchedule(scheduleId: String, onResponse: (KusResult<KusSchedule>) -> Unit) {
        scope.launch {
            val result = overrideBusinessSchedule(scheduleId)
            withContext(mainDispatcher) {
                onResponse.invoke(result)
            }
        }
    }

    /**
     * Both values live in the companion object, so the replacements affect every later call on any
     * instance.
     */
    internal fun overrideDispatcherForTests(
        mockDispatcher: CoroutineDispatcher,
        mockScope: CoroutineScope
    ) {
        mainDispatcher = mockDispatcher
        scope = mockScope
    }

    /**
     * The core is looked up again on every call instead of being cached in this object.
     */
    private fun core() = DranebexCore.instance

    private fun chatProvider(): KusChatProvider = core().kusChatProvider()
}
