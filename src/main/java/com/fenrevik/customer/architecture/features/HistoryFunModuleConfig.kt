/*
 * Registers the history screens' ViewModels and Epoxy controller factories on whichever Koin
 * module it is applied to.
 */
package com.fenrevik.customer.architecture.features

import org.koin.androidx.viewmodel.dsl.viewModel

val historyFunModuleConfig:
    Function1<org.koin.core.module.Module, kotlin.Unit> = { module ->
        with(module) {
            viewModel(definition = historyViewModelDefinition, qualifier = null)
            factory(definition = historyEpoxyControllerDefinition, qualifier = null)
            viewModel(definition = historyDetailViewModelDefinition, qualifier = null)
            // This is a factory, so each request builds a new controller around the listener
            // passed in that request.
            factory(definition = historyDetailEpoxyControllerDefinition, qualifier = null)
            viewModel(definition = historyQRViewModelDefinition, qualifier = null)
        }
    }
