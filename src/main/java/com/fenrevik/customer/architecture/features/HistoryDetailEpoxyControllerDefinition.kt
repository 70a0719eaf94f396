/*
 * Tells Koin how to build a HistoryDetailEpoxyController whose only dependency is passed in by the
 * caller at injection time.
 */
package com.fenrevik.customer.architecture.features

/**
 * The caller must supply an EventListener as parameter 0, and the scope argument goes unused.
 */
val historyDetailEpoxyControllerDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController(
                parameters.elementAt(0, com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener::class)
            )
        }
