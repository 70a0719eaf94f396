package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BENEFIT
 */
internal object SuscriptionBenefitsEpoxyControllerDefinition: Function2<Scope, DefinitionParameters, SuscriptionBenefitsEpoxyController> {
    /**
     * Callers must pass the EventListener as the first definition parameter. Nothing for this
     * controller is looked up in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuscriptionBenefitsEpoxyController {
        return SuscriptionBenefitsEpoxyController(
            parameters.elementAt(0, EventListener::class)
        )
    }
}
