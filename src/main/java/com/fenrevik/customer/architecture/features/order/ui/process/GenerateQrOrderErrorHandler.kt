/*
 * Handles an exception from QR order generation by logging a checkout error event, with an empty
 * message if there is none, then showing the snackbar.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.common.clevertap.sendCheckoutOrderErrorEvent

internal class GenerateQrOrderErrorHandler(private val viewModel: OrderProcessViewModel) : Function1<Throwable, Unit> {


    override fun invoke(error: Throwable) {


        sendCheckoutOrderErrorEvent(error.message ?: "")
        viewModel.setSnackBarMessage()

    }
}
