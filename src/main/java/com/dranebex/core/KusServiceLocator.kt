/*
 * Each caching getter returns its held object or builds it, first asking the other getters for its
 * dependencies. So one call for the chat provider builds the token repository, the HTTP client,
 * the setting, assistant, user, conversation and message repositories, and the PubNub service, in
 * dependency order. Since each object is held, consumers share one instance: for example, one user
 * repository serves the conversation and message repositories, the listener and the chat provider.
 * These getters are @Synchronized on this object, so nested calls re-enter the lock and threads
 * racing on first use get one instance. A passed Context only matters while something is being
 * built.
 */
package com.dranebex.core

import android.content.Context
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusIdentityJsonAdapter
import com.dranebex.core.adapters.moshi.KusOptionalDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusPubnubAuthJsonAdapter
import com.dranebex.core.adapters.moshi.KusScheduleJsonAdapter
import com.dranebex.core.adapters.moshi.KusSettingsVersionJsonAdapter
import com.dranebex.core.adapters.moshi.KusTrackingTokenJsonAdapter
import com.dranebex.core.adapters.moshi.KusUserJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusAssistantJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatMessageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionFormJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessageTemplateJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusSessionStatsJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbArticleJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKnowledgeBaseJsonAdapter
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.services.KusPubnubListener
import com.dranebex.core.network.services.KusPubnubService
import com.dranebex.core.network.services.KusTTNetworkManager
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusChatSettingRepositoryImpl
import com.dranebex.core.repository.KusCurrentUserRepositoryImpl
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusTrackingTokenRepositoryImpl
import com.dranebex.core.repository.chat.KusAssistantRepositoryImpl
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusChatMessageRepositoryImpl
import com.dranebex.core.repository.chat.KusConversationRepositoryImpl
import com.dranebex.core.repository.chat.KusPubnubRepositoryImpl
import com.dranebex.core.repository.chat.KusUserRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.constants.KusConstants
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

/**
 * Builds the chat SDK's objects once, on first use: Moshi with the SDK's adapters, the API clients
 * (the org's API key and the customer's tracking token on every request), the repositories, the
 * PubNub service and listener, and the providers DranebexCore hands out.
 */
internal object KusServiceLocator {

    /**
     * Built once per process on first use and never reset by clear(), so every client and
     * repository, before and after a re-init, parses with the same adapters.
     */
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(KusDateJsonAdapter())
            .add(KusOptionalDateJsonAdapter())
            .add(KusIdentityJsonAdapter())
            .add(KusPubnubAuthJsonAdapter())
            .add(KusScheduleJsonAdapter())
            .add(KusSettingsVersionJsonAdapter())
            .add(KusTrackingTokenJsonAdapter())
            .add(KusUserJsonAdapter())
            .add(KusAssistantJsonAdapter())
            .add(KusChatMessageJsonAdapter())
            .add(KusMessageTemplateJsonAdapter())
            .add(KusChatSatisfactionFormJsonAdapter())
            .add(KusChatSatisfactionJsonAdapter())
            .add(KusConversationJsonAdapter())
            .add(KusConvoPreviewJsonAdapter())
            .add(KusCurrentCustomerJsonAdapter())
            .add(KusMessagePageJsonAdapter())
            .add(KusSessionStatsJsonAdapter())
            .add(KusKbArticleJsonAdapter())
            .add(KusKbCategoryJsonAdapter())
            .add(KusKnowledgeBaseJsonAdapter())
            .build()
    }

    /**
     * The property already compiles to getMoshi() on the JVM; this name keeps the function from
     * clashing with it and is the name Java callers see.
     */
    @JvmName("provideMoshi")
    fun getMoshi(): Moshi = moshi

    /**
     * Each holder is null until its getter first builds it, and becomes null again after clear().
     */
    private var sharedPreferences: KusSharedPreferences? = null
    private var trackingTokenRepository: KusTrackingTokenRepository? = null
    private var client: OkHttpClient? = null
    /** Kept across clear(), so one Cache alone owns the cache directory. */
    private var httpCache: Cache? = null
    private var chatProvider: KusChatProvider? = null
    private var kbProvider: KusKbProvider? = null
    private var chatMessageRepository: KusChatMessageRepositoryImpl? = null
    private var conversationRepository: KusConversationRepositoryImpl? = null
    private var userRepository: KusUserRepositoryImpl? = null
    private var assistantRepository: KusAssistantRepositoryImpl? = null
    private var chatSettingRepository: KusChatSettingRepositoryImpl? = null
    private var pubnubService: KusPubnubService? = null
    private var pubnubListener: KusPubnubListener? = null
    /**
     * Never reset: listeners registered with it survive clear() and are handed to the rebuilt chat
     * provider and PubNub listener.
     */
    private val listenerManager = KusListenerManagerImpl()

    /**
     * Drops what was built for the previous DranebexCore (its org, host and clients), so that a
     * repeated init builds everything again for the new one.
     */
    @Synchronized
    fun clear() {
        // Only the references are dropped, so each getter builds anew on its next call; moshi,
        // httpCache and listenerManager are kept.
        sharedPreferences = null
        trackingTokenRepository = null
        client = null
        chatProvider = null
        kbProvider = null
        chatMessageRepository = null
        conversationRepository = null
        userRepository = null
        assistantRepository = null
        chatSettingRepository = null
        pubnubService = null
        pubnubListener = null
    }

    /**
     * Built on the application context, so the held preferences object keeps no Activity alive.
     */
    @Synchronized
    private fun preferences(context: Context) =
        sharedPreferences ?: KusSharedPreferences(context.applicationContext).also { sharedPreferences = it }

    /**
     * The repository gets a function that builds its token service with a separate client carrying
     * only the API key. The main client's interceptor calls this repository for the token, so a
     * token request through the main client would re-enter that interceptor.
     */
    @Synchronized
    fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository =
        trackingTokenRepository ?: KusTrackingTokenRepositoryImpl(
            {
                // The key is read on each request, from whatever DranebexCore.instance is current
                // at that moment.
                val authorised = OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${DranebexCore.instance.apiKey}").build())
                }
                KusTTNetworkManager(authorised, moshi, DranebexCore.baseUrl()).ttService
            },
            preferences(context),
            moshi
        ).also { trackingTokenRepository = it }

    /** The API key authorises the org; the tracking token, fetched first when none is held, the customer. */
    @Synchronized
    private fun client(context: Context): OkHttpClient = client ?: run {
        // Built first, so the interceptor below captures the held token repository.
        val tokens = provideTrackingTokenRepository(context)
        OkHttpClient.Builder()
            .cache(httpCache ?: Cache(File(context.cacheDir, KusConstants.Network.CACHE_DIR_NAME), KusConstants.Network.CACHE_SIZE).also { httpCache = it })
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Authorization", "Bearer ${DranebexCore.instance.apiKey}")
                // runBlocking holds the thread running the request until the refresh finishes, so
                // a slow refresh delays each request made while no token is held.
                val token = tokens.getToken() ?: runBlocking { tokens.refreshToken() }
                // If refreshing still yields no token, the request goes out with only the API key
                // header.
                token?.let { request.header(KusConstants.Network.TRACKING_TOKEN_HEADER, it.token) }
                chain.proceed(request.build())
            }
            .build()
    }.also { client = it }

    /**
     * Builds a new Retrofit instance and service on each call, but all of them share the one held
     * OkHttpClient, so every API gets the same headers and HTTP cache. It needs no lock of its own
     * because client() takes it.
     */
    private fun <T> api(context: Context, baseUrl: String, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client(context))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(type)

    /**
     * As a result, the assistant, user, conversation, message and current-user repositories each
     * receive their own KusClientChatApi object.
     */
    private fun clientApi(context: Context) = api(context, DranebexCore.baseUrl(), KusClientChatApi::class.java)

    /**
     * Public chat settings also go through the authorised client, so these requests carry the API
     * key and tracking token too.
     */
    @Synchronized
    private fun chatSettingRepository(context: Context) = chatSettingRepository
        ?: KusChatSettingRepositoryImpl(api(context, DranebexCore.baseUrl(), KusPublicChatApi::class.java))
            .also { chatSettingRepository = it }

    @Synchronized
    private fun assistantRepository(context: Context) = assistantRepository
        ?: KusAssistantRepositoryImpl(clientApi(context)).also { assistantRepository = it }

    /**
     * Builds or reuses the assistant repository first; it is the same one the chat provider later
     * gets.
     */
    @Synchronized
    private fun userRepository(context: Context) = userRepository
        ?: KusUserRepositoryImpl(clientApi(context), assistantRepository(context)).also { userRepository = it }

    /**
     * Shares the token and setting repositories with the other consumers. Its
     * KusPubnubRepositoryImpl is built here and is not held by this object.
     */
    @Synchronized
    private fun pubnubService(context: Context) = pubnubService ?: KusPubnubService(
        context.applicationContext,
        moshi,
        provideTrackingTokenRepository(context),
        chatSettingRepository(context),
        KusPubnubRepositoryImpl(api(context, DranebexCore.baseUrl(), KusPubnubDranebexApi::class.java)),
        preferences(context)
    ).also { pubnubService = it }

    /**
     * The user repository (and through it the assistant repository) and the PubNub service are
     * built first if missing.
     */
    @Synchronized
    private fun conversationRepository(context: Context) = conversationRepository
        ?: KusConversationRepositoryImpl(clientApi(context), userRepository(context), pubnubService(context))
            .also { conversationRepository = it }

    /**
     * The conversation, user and PubNub objects are the held ones, so messages and conversations
     * work with the same instances.
     */
    @Synchronized
    fun provideChatMessageRepository(context: Context): KusChatMessageRepository = chatMessageRepository
        ?: KusChatMessageRepositoryImpl(
            clientApi(context), moshi, conversationRepository(context), userRepository(context), pubnubService(context)
        ).also { chatMessageRepository = it }

    /**
     * Takes the same held repositories and service as the chat provider, plus the shared
     * listenerManager.
     */
    @Synchronized
    fun providePubNubListener(context: Context): KusPubnubListener = pubnubListener ?: KusPubnubListener(
        provideChatMessageRepository(context),
        conversationRepository(context),
        userRepository(context),
        provideTrackingTokenRepository(context),
        pubnubService(context),
        listenerManager
    ).also { pubnubListener = it }

    /**
     * KusCurrentUserRepositoryImpl and ChatAssistantRulesEngine are not held separately: a new
     * pair comes with each provider, which is rebuilt only after clear().
     */
    @Synchronized
    fun getChatProvider(context: Context): KusChatProvider = chatProvider ?: KusChatProviderImpl(
        moshi,
        chatSettingRepository(context),
        provideTrackingTokenRepository(context),
        conversationRepository(context),
        provideChatMessageRepository(context),
        userRepository(context),
        KusCurrentUserRepositoryImpl(clientApi(context)),
        pubnubService(context),
        listenerManager,
        assistantRepository(context),
        ChatAssistantRulesEngine()
    ).also { chatProvider = it }

    /**
     * The knowledge-base API uses kbBaseUrl(null) as its base but the same client, so KB requests
     * carry the same headers and share the cache.
     */
    @Synchronized
    fun getKBProvider(context: Context): KusKbProvider = kbProvider ?: KusKbProviderImpl(
        KusKbRepositoryImpl(api(context, DranebexCore.kbBaseUrl(null), KusPublicKbApi::class.java)),
        chatSettingRepository(context)
    ).also { kbProvider = it }

    /**
     * Neither locked nor held: each call builds a new provider over the held PubNub service and
     * preferences, whose own getters do take the lock.
     */
    fun KusPushRegistrationProvider(context: Context) =
        KusPushRegistrationProviderImpl(pubnubService(context), preferences(context))
}
