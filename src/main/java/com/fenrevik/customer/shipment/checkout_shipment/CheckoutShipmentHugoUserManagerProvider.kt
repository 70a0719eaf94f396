/*
 * Lazily resolves a HugoUserManager from Koin's root scope, reached through the component's
 * getKoin. It forwards the optional qualifier and the optional parameter factory.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.content.ComponentCallbacks
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutShipmentHugoUserManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * The scope registry is marked as internal Koin API, hence the opt-in. The result is typed
     * Any, so callers must cast it to HugoUserManager themselves.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoin()
                .scopeRegistry
                .rootScope.get(
                        HugoUserManager::class,
                        qualifier,
                        function
                )
    }
}
