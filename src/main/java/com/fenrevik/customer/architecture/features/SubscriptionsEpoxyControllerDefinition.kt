/*
 * Builds the subscriptions list controller as a Koin definition function, reading its event
 * listener from the first resolution parameter instead of the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionsEpoxyControllerDefinition: Function2<Scope, DefinitionParameters, SubscriptionsEpoxyController> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionsEpoxyController {
        // Callers must pass the listener when they resolve this controller.
        return SubscriptionsEpoxyController(
            parameters.elementAt(0, EventListener::class)
        )
    }
}
