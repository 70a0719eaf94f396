/*
 * Builds the payment plan list controller as a Koin definition function. Its event listener comes
 * from the resolution parameters, so the screen that requests it supplies the listener.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentPlanEpoxyControllerDefinition: Function2<Scope, DefinitionParameters, PaymentPlanEpoxyController> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentPlanEpoxyController {
        // Only index 0 of the parameters is read.
        return PaymentPlanEpoxyController(
            parameters.elementAt(0, EventListener::class)
        )
    }
}
