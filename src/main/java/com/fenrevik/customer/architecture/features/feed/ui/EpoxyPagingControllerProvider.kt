/*
 * Resolves a FeedEpoxyPagingController from Koin's root scope on every invocation, so an instance
 * of this class can act as a deferred initializer for the fragment.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.content.ComponentCallbacks

import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class EpoxyPagingControllerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> FeedEpoxyPagingController {
    /**
     * The scope registry is internal Koin API, hence the opt-in; the qualifier and parameter
     * supplier pass through unchanged, and lookup errors surface only when invoked.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke() =
        componentCallbacks.getKoin().scopeRegistry.rootScope.get<FeedEpoxyPagingController>(qualifier, function)
}
