/*
 * Turns the Koin lookup of HugoUserManager into a zero-argument function that queries the root
 * scope of the callbacks' Koin instance on every call.
 */
package com.fenrevik.customer.home.fragment.profile

import android.content.ComponentCallbacks
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier or parameter definition reaches Koin unchanged; no default is filled in here.
 */
internal class HugoUserManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<HugoUserManager> {
    /**
     * Resolves the instance from the Koin root scope
     *
     * @return the resolved instance
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): HugoUserManager = callbacks.getKoin().scopeRegistry.rootScope.get(HugoUserManager::class,
        qualifier, function)
}
