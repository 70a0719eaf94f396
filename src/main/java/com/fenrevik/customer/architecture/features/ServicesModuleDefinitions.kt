/*
 * Adds the services definitions to whichever Koin module it is invoked with: three view models and
 * one Epoxy controller factory.
 */
package com.fenrevik.customer.architecture.features

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Services Koin Definitions
 */
internal object ServicesModuleDefinitions : (Module) -> Unit {
    /**
     * Each of these four factory objects reads its first input from Koin parameter 0, so callers
     * must pass that value when they resolve the object.
     */
    override fun invoke(module: Module) {
        //ServicesViewModel
        module.viewModel(definition = ServicesViewModelFactory)

        //DialogGeographicViewModel
        module.viewModel(definition = DialogGeographicViewModelFactory)

        //BottomSheetVerticalServicesViewModel
        module.viewModel(definition = BottomSheetVerticalServicesViewModelFactory)

        //ServicesEpoxyController
        module.factory(definition = ServicesEpoxyControllerFactory)

    }
}
