/*
 * Creates a ServicesEpoxyController for Koin from the EventListener passed as parameter 0.
 * ServicesModuleDefinitions registers it as a factory, so every lookup returns a new controller.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Services Koin Definitions -> Services Epoxy Controller Getter
 */
internal object ServicesEpoxyControllerFactory :
    (Scope, DefinitionParameters) -> ServicesEpoxyController {
    /**
     * Nothing is taken from the scope, so the caller must always supply the listener.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServicesEpoxyController {
        return ServicesEpoxyController(
            eventListener = parameters.elementAt(0, EventListener::class),
        )
    }

}
