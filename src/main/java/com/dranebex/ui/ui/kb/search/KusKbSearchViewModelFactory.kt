/*
 * Gives ViewModelProvider a KusKbSearchViewModel built from the stored KB provider and network
 * monitor; create returns that type whatever modelClass is passed.
 */
package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbSearchViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KusKbSearchViewModel(kbProvider, networkMonitor) as T
    }
}
