/*
 * Supplies a ResourceManager on demand. Each call asks the root scope of the component's Koin
 * instance, passing the optional qualifier and parameter factory unchanged.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.content.ComponentCallbacks
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutShipmentResourceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        // The lookup runs on every invoke. Whether the same instance comes back depends on how
        // ResourceManager is declared in the Koin module, not on this class.
        return callbacks.getKoin()
                .scopeRegistry
                .rootScope.get(
                        ResourceManager::class,
                        qualifier,
                        function
                )
    }
}
