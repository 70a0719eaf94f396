/*
 * Creates a new SearchEpoxyController around the EventListener that the requester passes as its
 * first Koin parameter; nothing is taken from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchEpoxyControllerDefinition : (Scope, DefinitionParameters) -> SearchEpoxyController {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchEpoxyController {
        // The listener is read by position, so it must come first.
        val (listener: EventListener) = parameters
        return SearchEpoxyController(listener)
    }
}
