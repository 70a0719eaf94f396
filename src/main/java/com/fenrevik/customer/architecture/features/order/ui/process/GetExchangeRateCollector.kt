/*
 * On success, passes the response's rate to the view model as a Double; otherwise it shows the
 * snackbar. No other field of the response is read.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.ExchangeRateResponse
import kotlinx.coroutines.flow.FlowCollector

class GetExchangeRateCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<ExchangeRateResponse> {
    override suspend fun emit(value: ExchangeRateResponse) {

        when (value.success) {
            true -> {
                viewModel.setRate(value.data.rate.toDouble())
            }
            else -> viewModel.setSnackBarMessage()
        }

    }
}
