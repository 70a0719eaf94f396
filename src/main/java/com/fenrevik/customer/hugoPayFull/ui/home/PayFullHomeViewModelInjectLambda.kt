/*
 * Resolves a PayFullHomeViewModel directly from the Koin root scope reached through the given
 * component, with an optional qualifier and parameters, rather than through a ViewModelOwner.
 * Reading scopeRegistry is marked internal Koin API, hence the opt-in.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class PayFullHomeViewModelInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?)
    : Function0<PayFullHomeViewModel> {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): PayFullHomeViewModel {
        return callbacks.getKoin().scopeRegistry.rootScope.get(PayFullHomeViewModel::class, qualifier, function)
    }
}
