/*
 * Collects a cancellation's request-status result and always calls the view model's exit, ignoring
 * the emitted value.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector (private val viewModel: OrderProcessViewModel) :
    FlowCollector<RequestStatusModel> {


    override suspend fun emit(value: RequestStatusModel) {


        viewModel.exit()


    }
}
