/*
 * Supplies an OrderEpoxyController on demand: each invoke resolves it from the root scope of the
 * Koin instance reached through the given ComponentCallbacks, with the stored qualifier and
 * parameters.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.content.ComponentCallbacks
import com.fenrevik.customer.architecture.features.order.epoxy.OrderEpoxyController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderEpoxyControllerInject(

    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> OrderEpoxyController {

    /**
     * scopeRegistry is internal Koin API, hence the opt-in.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): OrderEpoxyController {

        return callbacks.getKoin().scopeRegistry.rootScope.get(
            OrderEpoxyController::class, qualifier, parameters
        )
    }
}
