/*
 * Deferred factory that fetches HomeHugoPayViewModel from the fragment's Koin container each time
 * it is invoked. It passes along the qualifier, bundle supplier, owner supplier and parameter
 * supplier given at construction.
 */
package com.fenrevik.customer.hugoPay.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeHugoPayViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> HomeHugoPayViewModel {
    override fun invoke(): HomeHugoPayViewModel {
        // Which ViewModelStore holds the instance depends on the owner supplier, so repeated calls
        // with the same owner share one view model.
        return fragment.getKoin().getViewModel<com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel>(
            qualifier,
            state,
            owner,
            com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel::class,
            parameters
        )
    }
}
