/*
 * Supplies a CheckoutEpoxyController as a no-argument function: each call looks it up in Koin's
 * root scope, reached through the ComponentCallbacks, using the optional qualifier and parameter
 * factory given at construction.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.content.ComponentCallbacks

import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class EpoxyControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * Opt-in is needed because scopeRegistry is marked as Koin-internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = callbacks.getKoin().scopeRegistry.rootScope.get(
        CheckoutEpoxyController::class, qualifier, function
    )
}
