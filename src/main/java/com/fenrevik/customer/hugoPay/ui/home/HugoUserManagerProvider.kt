/*
 * Resolves HugoUserManager from Koin's root scope each time it is invoked, with the given
 * qualifier and parameter supplier. The ComponentCallbacks serves only to reach the Koin instance.
 */
package com.fenrevik.customer.hugoPay.ui.home

import android.content.ComponentCallbacks
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class HugoUserManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> HugoUserManager {
    /**
     * Reading scopeRegistry needs this opt-in because Koin marks it as internal API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): HugoUserManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get<com.fenrevik.customer.managers.HugoUserManager>(
            com.fenrevik.customer.managers.HugoUserManager::class,
            qualifier,
            function
        )
    }
}
