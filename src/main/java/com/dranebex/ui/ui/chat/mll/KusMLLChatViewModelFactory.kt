package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.chat.KusMLLChild

/** Builds the multi-level list sheet's view model over the list's root [mllChild]. */
internal class KusMLLChatViewModelFactory(private val mllChild: KusMLLChild) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = KusMLLChatViewModel(mllChild) as T
}
