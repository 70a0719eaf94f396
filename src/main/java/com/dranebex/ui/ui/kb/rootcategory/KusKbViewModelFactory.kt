/*
 * Hands the three providers it holds to each KusKbRootCategoryViewModel it builds, so the
 * ViewModelProvider can create the view model with them when it has none stored for the screen.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

/** Builds the knowledge base home's view model from the SDK's providers. */
internal class KusKbViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that is not a supertype of KusKbRootCategoryViewModel fails with
        // IllegalArgumentException, so the unchecked cast below holds.
        require(modelClass.isAssignableFrom(KusKbRootCategoryViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusKbRootCategoryViewModel(kbProvider, chatProvider, networkMonitor) as T
    }
}
