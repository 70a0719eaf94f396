/*
 * Collects the result of a client cancellation and calls the view model's exit for every emitted
 * value, without reading it.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderByClientCollector (private val viewModel: OrderProcessViewModel) :
    FlowCollector<RequestStatusModel> {


    override suspend fun emit(value: RequestStatusModel) {


        viewModel.exit()


    }
}
