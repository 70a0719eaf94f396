package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.z_2
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import o5.x_2

internal class KusChatHistoryViewModelFactory(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val networkMonitor:KusNetworkMonitor
) : z_2.c_2() {
    /**
     * modelClass is ignored and a KusChatHistoryViewModel is always returned. Because the cast is
     * unchecked, asking for any other type fails where the result is used.
     */
    @Suppress("unchecked_cast")
    override fun <T : x_2> create(modelClass: Class<T>): T {
        return KusChatHistoryViewModel(chatProvider, conversationRepository, networkMonitor = networkMonitor) as T
    }
}
