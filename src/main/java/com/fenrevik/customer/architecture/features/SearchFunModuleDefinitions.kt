/*
 * Adds four definitions to whichever Koin module it is invoked with: two view models and two Epoxy
 * controllers.
 */
package com.fenrevik.customer.architecture.features

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Search Koin Definitions
 */
internal object SearchFunModuleDefinitions : (Module) -> Unit {
    /**
     * The viewModel entries follow the lifecycle of the ViewModel owner that asks for them. The
     * factory entries build a new instance on every lookup.
     */
    override fun invoke(module: Module) {
        //SearchTicketViewModel
        module.viewModel(definition = SearchTicketViewModelDefinition)

        //SearchEpoxyController
        module.factory(definition = SearchEpoxyControllerDefinition)

        //BottomSheetFiltersViewModel
        module.viewModel(definition = BottomSheetFiltersViewModelDefinition)

        //FilterEpoxyController
        module.factory(definition = FilterEpoxyControllerFactory)

    }
}
