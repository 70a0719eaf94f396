/*
 * Holds the chat provider, the conversation repository and the network monitor, so that
 * ViewModelProvider can build the chat history view model with them.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusChatHistoryViewModelFactory(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val networkMonitor:KusNetworkMonitor
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted. Whatever T is requested, a KusChatHistoryViewModel is built
        // and cast to T.
        return KusChatHistoryViewModel(chatProvider, conversationRepository, networkMonitor = networkMonitor) as T
    }
}
