/*
 * Builds the CSAT chat view model for a ViewModelProvider from the satisfaction form and chat
 * provider it was given at construction.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.providers.KusChatProvider

/**
 * Factory class for instantiation of [KusCsatChatViewModel].
 */
internal class KusSatisfactionChatViewModelFactory(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: the result is always a KusCsatChatViewModel, whatever modelClass is
     * passed.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusCsatChatViewModel(
            csat,
            chatProvider
        ) as T
}
