/*
 * Adds only the HomeHostViewModel definition to whichever Koin module it is applied to.
 */
package com.fenrevik.customer.architecture.features

import org.koin.androidx.viewmodel.dsl.viewModel

val homeModuleConfig:
    Function1<org.koin.core.module.Module, kotlin.Unit> = { module ->
        with(module) {
            viewModel(definition = homeHostViewModelDefinition, qualifier = null)
        }
    }
