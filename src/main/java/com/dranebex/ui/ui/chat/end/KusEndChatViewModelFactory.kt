/*
 * Passes the conversation id and chat provider to the end-chat view model, which has no
 * no-argument constructor. It returns that view model for any requested class through an unchecked
 * cast.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.ViewModelProvider

import com.dranebex.core.providers.KusChatProvider

import androidx.lifecycle.ViewModel

internal class KusEndChatViewModelFactory(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) :
    ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return KusEndChatViewModel(conversationId, chatProvider) as T
  }
}
