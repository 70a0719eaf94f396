package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel
import com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Adds the ticket and gallery definitions to a module the caller supplies; invoke lets callers
 * write TicketModuleBlock(module).
 */
internal object TicketModuleBlock {

    operator fun invoke(module: Module) {
        module.apply {

            // Each get() is resolved by type from the Koin graph, in constructor order; a missing
            // definition fails only when this is resolved.
            viewModel {
                TicketViewModel(
                        androidContext(),
                        get(),
                        get(),
                        get()
                )
            }

            // A factory builds a new controller on every injection, so controllers are not shared
            // between screens.
            factory {
                TicketEpoxyController(
                        androidContext(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get()
                )
            }


            viewModel {
                GalleryViewModel(
                        androidContext(),
                        get(),
                        get(),
                        get(),
                        get()
                )
            }

            factory {
                GalleryEpoxyController(
                        androidContext(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get()
                )
            }

        }
    }
}
