/*
 * Adds the fun-home ViewModel and a per-request Epoxy controller factory to the Koin module it
 * receives.
 */
package com.fenrevik.customer.architecture.features

import org.koin.androidx.viewmodel.dsl.viewModel

val homeFunModuleConfig:
    Function1<org.koin.core.module.Module, kotlin.Unit> = { module ->
        with(module) {
            viewModel(definition = homeFunViewModelDefinition, qualifier = null)
            factory(definition = homeFunEpoxyControllerDefinition, qualifier = null)
        }
    }
