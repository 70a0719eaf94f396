/*
 * Builds the benefit credits list controller as a Koin definition function, taking its event
 * listener from the parameters the caller passes instead of from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.epoxy.BenefitCreditsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BenefitCreditsEpoxyControllerDefinition: Function2<Scope, DefinitionParameters, BenefitCreditsEpoxyController> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): BenefitCreditsEpoxyController {
        // The caller must pass the listener first, since only index 0 is read.
        return BenefitCreditsEpoxyController(
            parameters.elementAt(0, EventListener::class)
        )
    }
}
