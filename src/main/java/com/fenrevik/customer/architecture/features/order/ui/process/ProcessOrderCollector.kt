/*
 * Handles the order submission result after ending the loading state. Success clears stocked
 * products and then runs the successful-order flow. Failure logs a checkout error event, shows an
 * error dialog with the server message and asks the pre-cancel dialog to close.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import com.fenrevik.customer.common.clevertap.sendCheckoutOrderErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class ProcessOrderCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<RequestStatusModel> {


    override suspend fun emit(value: RequestStatusModel) {

        viewModel.endLoadingRequest()
        when (value.success) {
            true -> {
                viewModel.cleanStockProducts()
                viewModel.successfulOrderProcess()
            }
            else -> {
                sendCheckoutOrderErrorEvent(value.message,value.code)
                viewModel.errorDialogProperties.postValue(
                    DialogModel(
                        message = value.message
                    )
                )

                viewModel.dismissPreCancelOrderDialog.postValue(true)

            }
        }
    }
}
