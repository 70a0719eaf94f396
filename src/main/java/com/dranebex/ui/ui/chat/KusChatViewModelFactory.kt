/*
 * Builds the chat screen's view model from values given to the factory, passing each one straight
 * through to KusChatViewModel.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor

/**
 * Holds the dependencies for a view model instance; the four nullable values describe the
 * conversation and may be absent.
 */
internal class KusChatViewModelFactory(
    private val conversationId: String?,
    private val title: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    private val chatProvider: KusChatProvider,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val kbRepository: KusUiKbRepository,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always constructs KusChatViewModel; a null conversationId is passed
     * on as an empty string.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for another class only fails where the result is used
        // as that type.
        @Suppress("UNCHECKED_CAST")
        return (KusChatViewModel(
            conversationId = conversationId ?: "",
            title = title,
            defaultMessage = defaultMessage,
            describeAttributes = describeAttributes,
            chatProvider = chatProvider,
            chatMessageRepository = chatMessageRepository,
            kbRepository = kbRepository,
            networkMonitor = networkMonitor
        ) as T)
    }
}
