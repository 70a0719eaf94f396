/*
 * Declares how Koin builds the invoice list and detail view models and the invoice Epoxy
 * controller. The detail view model and the controller need values that the caller passes at
 * request time.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController
import com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel
import com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailFragmentArgs
import com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val content: Module.() -> Unit = {
    viewModel { InvoiceViewModel(get(), get()) }
    viewModel { (args: InvoiceDetailFragmentArgs) -> InvoiceDetailViewModel(args, get(), get()) }
    factory { (eventListener: EventListener) ->
        InvoiceEpoxyController(eventListener)
    }
}

internal val InvoiceModuleInit: Module = module(moduleDeclaration = content)
