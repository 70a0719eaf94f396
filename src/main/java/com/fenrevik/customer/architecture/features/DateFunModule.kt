/*
 * Registers the date-ticket screen's dependencies into whatever Koin module is passed in. The view
 * model is built from the fragment's navigation arguments and two services resolved by type. The
 * Epoxy controller is built from a listener that the caller supplies.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object DateFunModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.apply {

            // View Model

            viewModel { (fragmentArgs: DateTicketFragmentArgs) ->
                DateTicketViewModel(fragmentArgs, get(), get())
            }

            // factory gives a new controller on every lookup, and the caller must pass its
            // EventListener as the first parameter.
            factory { parameters ->
                DateTicketEpoxyController(parameters.elementAt(0, EventListener::class))
            }
        }
    }
}
