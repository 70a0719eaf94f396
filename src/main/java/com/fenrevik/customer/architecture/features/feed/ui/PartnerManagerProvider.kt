/*
 * Resolves a PartnerManager from Koin's root scope each time it is invoked, serving as a deferred
 * initializer for the fragment.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.content.ComponentCallbacks

import com.fenrevik.customer.managers.PartnerManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class PartnerManagerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> PartnerManager {
    /**
     * Opted in because the scope registry is internal Koin API; the qualifier and parameter
     * supplier are passed straight through.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke() =
        componentCallbacks.getKoin().scopeRegistry.rootScope.get<PartnerManager>(qualifier, function)
}
