/*
 * Lazily builds and caches the UI-layer repositories, chat listener and network monitor, each
 * created once under this object's lock using double-checked reads of @Volatile fields.
 * Dependencies are wired through the locator itself: the chat message repository pulls in the
 * conversation repository, and the listener pulls in both, so they share the same cached
 * instances. Providers are fetched from DranebexCore when each instance is created. clear() lets
 * later calls rebuild everything except the network monitor.
 */
package com.dranebex.ui

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.repository.KusUiKbRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusNetworkMonitorImpl

/**
 * This class is a service locator that provides a singleton instance of repositories and other
 * dependencies required by the UI chat functionality.
 */
public object KusUiServiceLocator {

    @Volatile
    private var conversationRepository: KusUiConversationRepository? = null

    @Volatile
    private var chatListener: KusChatListener? = null

    @Volatile
    private var networkMonitor: KusNetworkMonitor? = null

    @Volatile
    private var chatMessageRepository: KusUiChatMessageRepository? = null

    @Volatile
    private var kbRepository: KusUiKbRepository? = null

    /** Drops the repositories and listener built over the previous DranebexCore's providers. */
    @JvmSynthetic
    internal fun clear() = synchronized(this) {
        // networkMonitor is left in place, since it is built only from a Context and does not use
        // DranebexCore's providers.
        conversationRepository = null
        chatListener = null
        chatMessageRepository = null
        kbRepository = null
    }

    @JvmSynthetic
    internal fun provideConversationRepository(): KusUiConversationRepository =
        conversationRepository ?: synchronized(this) {
            // This second check inside the lock stops two threads that both saw null from building
            // two repositories; the create method stores the new instance in the field.
            conversationRepository ?: createConversationRepository()
        }

    @JvmSynthetic
    internal fun provideKbRepository(): KusUiKbRepository =
        kbRepository ?: synchronized(this) {
            kbRepository ?: createKbRepository()
        }

    @JvmSynthetic
    internal fun provideChatMessageRepository(): KusUiChatMessageRepository =
        chatMessageRepository ?: synchronized(this) {
            chatMessageRepository ?: createChatMessageRepository()
        }

    @JvmSynthetic
    internal fun provideChatListener(
        context: Context
    ): KusChatListener =
        chatListener ?: synchronized(this) {
            // The context is used only on the first call; later calls return the cached listener
            // whatever context is passed.
            chatListener ?: createChatListener(context)
        }

    @JvmSynthetic
    internal fun provideNetworkLiveData(application: Context): KusNetworkMonitor =
        networkMonitor ?: synchronized(this) {
            networkMonitor ?: createNetworkLiveData(
                application
            )
        }

    /**
     * Not cached, so each call asks DranebexCore for its current provider.
     */
    @JvmSynthetic
    internal fun chatProvider(): KusChatProvider =
        DranebexCore.instance.kusChatProvider()

    @JvmSynthetic
    internal fun kbProvider(): KusKbProvider =
        DranebexCore.instance.kusKbProvider()

    private fun createConversationRepository(): KusUiConversationRepository =
        KusUiConversationRepositoryImpl(
            chatProvider = KusUiServiceLocator.chatProvider(),
        ).also {
            // The field is assigned inside also, still under the lock, so it is set before the
            // instance reaches the caller.
            conversationRepository = it
        }

    private fun createKbRepository(): KusUiKbRepository =
        KusUiKbRepositoryImpl(
        ).also {
            kbRepository = it
        }

    /**
     * This runs inside synchronized(this) and then calls provideConversationRepository, which may
     * lock again on the same thread; that works because JVM monitors are reentrant.
     */
    private fun createChatMessageRepository(): KusUiChatMessageRepository =
        KusUiChatMessageRepositoryImpl(
            chatProvider = KusUiServiceLocator.chatProvider(),
            conversationRepository = KusUiServiceLocator.provideConversationRepository(),
        ).also {
            chatMessageRepository = it
        }

    private fun createChatListener(context: Context): KusChatListener =
        KusChatListenerImpl(
            conversationRepository = KusUiServiceLocator.provideConversationRepository(),
            chatMessageRepository = KusUiServiceLocator.provideChatMessageRepository(),
            chatProvider = KusUiServiceLocator.chatProvider(),
            context = context,
        ).also {
            chatListener = it
        }

    private fun createNetworkLiveData(
        application: Context
    ): KusNetworkMonitor =
        KusNetworkMonitorImpl(
            context = application,
        ).also {
            networkMonitor = it
        }
}
