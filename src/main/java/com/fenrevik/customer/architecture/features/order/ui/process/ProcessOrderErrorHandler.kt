/*
 * Handles an exception from order submission: logs a checkout error event with the exception
 * message or an empty one, shows the snackbar and asks the pre-cancel dialog to close.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.common.clevertap.sendCheckoutOrderErrorEvent

internal class ProcessOrderErrorHandler(private val viewModel: OrderProcessViewModel) : Function1<Throwable, Unit> {


    override fun invoke(error: Throwable) {


        sendCheckoutOrderErrorEvent(error.message ?: "")
        viewModel.setSnackBarMessage()
        viewModel.dismissPreCancelOrderDialog.postValue(true)

    }
}
