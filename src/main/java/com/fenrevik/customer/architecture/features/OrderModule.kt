/*
 * Registers order processing with Koin: a view model whose VGSCollect parameter is forwarded to
 * the repository lookup, and an epoxy controller factory. The view model expects the fragment args
 * at position 0 and the VGSCollect at position 1, and its other dependencies resolve without
 * parameters.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.features.order.epoxy.OrderEpoxyController
import com.fenrevik.customer.architecture.features.order.ui.process.OrderProcessFragmentArgs
import com.fenrevik.customer.architecture.features.order.ui.process.OrderProcessViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

object OrderModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { parametersHolder ->
            val args: OrderProcessFragmentArgs = parametersHolder.elementAt(0, OrderProcessFragmentArgs::class)
            val vgsCollect: VGSCollect = parametersHolder.elementAt(1, VGSCollect::class)
            OrderProcessViewModel(
                args = args,
                resourceManager = get(),
                hugoUserManager = get(),
                hugoOrderManager = get(),
                orderRepository = get(),
                vgsRepository = get { parametersOf(vgsCollect) },
                mobilePaymentRepository = get()
            )
        }

        // A factory yields a new controller on each request, wired to the event listener passed as
        // the first parameter.
        module.factory { (eventListener: EventListener) ->
            OrderEpoxyController(eventListener)
        }
    }
}
