/*
 * Resolves VGSCollect from Koin's root scope each time it is invoked, using the Koin instance
 * reachable from the given component and the optional qualifier and parameters.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.content.ComponentCallbacks
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutShipmentVgsCollectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        // With a null qualifier, the unqualified definition is used. The return type is Any, so
        // the caller must cast the result to VGSCollect.
        return callbacks.getKoin()
                .scopeRegistry
                .rootScope.get(
                        VGSCollect::class,
                        qualifier,
                        function
                )
    }
}
