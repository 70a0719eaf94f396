/*
 * Registers the Koin definitions for the ticket and gallery screens into a module the caller
 * supplies, so it must be invoked while that module is being built. Each screen gets a view model
 * created from its fragment args plus injected dependencies, and a factory for its Epoxy
 * controller that takes an EventListener.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel
import com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object TicketModuleBlock {

    operator fun invoke(module: Module) {
        module.apply {

            // The fragment args come in as the first definition parameter, so the injecting side
            // must pass them with parametersOf; the three other constructor arguments are resolved
            // from other Koin definitions by type.
            viewModel { (args: TicketFragmentArgs) ->
                TicketViewModel(
                        args,
                        get(),
                        get(),
                        get()
                )
            }

            // As a factory, this builds a new controller on every lookup, each using the
            // EventListener passed as its parameter.
            factory { (eventListener: EventListener) ->
                TicketEpoxyController(
                        eventListener
                )
            }


            // Same pattern as the ticket view model, with two injected dependencies instead of
            // three.
            viewModel { (args: GalleryFragmentArgs) ->
                GalleryViewModel(
                        args,
                        get(),
                        get()
                )
            }

            factory { (eventListener: EventListener) ->
                GalleryEpoxyController(
                        eventListener
                )
            }

        }
    }
}
