/*
 * Gives Koin a recipe for a HomeFunEpoxyController that wraps an EventListener supplied by the
 * caller at injection time.
 */
package com.fenrevik.customer.architecture.features

/**
 * The listener must be parameter 0, and the scope is never read.
 */
val homeFunEpoxyControllerDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController(
                parameters.elementAt(0, com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener::class)
            )
        }
