/*
 * Creates a FilterEpoxyController for Koin from the EventListener the caller passes as parameter
 * 0. SearchFunModuleDefinitions registers it as a factory, so each request returns a new
 * controller.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Search Koin Definitions -> Filter Epoxy Controller Getter
 */
internal object FilterEpoxyControllerFactory :
    (Scope, DefinitionParameters) -> FilterEpoxyController {
    /**
     * The scope is unused here, so the listener can only come from the parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterEpoxyController {
        return FilterEpoxyController(
            eventListener = parameters.elementAt(0, EventListener::class)
        )
    }
}
