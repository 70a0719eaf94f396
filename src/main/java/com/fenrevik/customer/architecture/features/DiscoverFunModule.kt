/*
 * Adds the discover screen's definitions to a supplied Koin module. DiscoverViewModel takes its
 * args from the destructured parameters given at injection, and its resource manager and
 * repository from the module's graph. DiscoverEpoxyController is wired to an EventListener that
 * the requester passes in.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object DiscoverFunModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.apply {

            // View Model

            viewModel { (fragmentArgs: DiscoverFragmentArgs) ->
                DiscoverViewModel(
                    args = fragmentArgs,
                    resourceManager = get(),
                    funRepository = get()
                )
            }

            // A new controller is created for each request; elementAt reads parameter zero as an
            // EventListener, so the caller has to put it first.
            factory { parameters ->
                DiscoverEpoxyController(parameters.elementAt(0, EventListener::class))
            }
        }
    }
}
