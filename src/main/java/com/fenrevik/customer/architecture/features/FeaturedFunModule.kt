/*
 * Populates a given Koin module for the featured screen. FeaturedViewModel receives its
 * FeaturedFragmentArgs through parametersOf at injection time, and the other two dependencies are
 * resolved from the container. FeaturedEpoxyController is tied to an EventListener supplied by
 * whoever requests it.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object FeaturedFunModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.apply {

            // View Model

            viewModel { (fragmentArgs: FeaturedFragmentArgs) ->
                FeaturedViewModel(
                    args = fragmentArgs,
                    resourceManager = get(),
                    funRepository = get()
                )
            }

            // Not a singleton, so each lookup yields its own controller bound to the EventListener
            // passed as the first injection parameter.
            factory { parameters ->
                FeaturedEpoxyController(parameters.elementAt(0, EventListener::class))
            }
        }
    }
}
