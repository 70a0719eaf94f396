/*
 * Private handler that reports any failure of the active-order flow by posting generalMessage to
 * errorMessageLiveData with the flag true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveOrderModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelGetActiveOrderCatch(private val viewModel: TrackingViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ActiveOrderModel>,
        e: Throwable
    ) {
        // The text is identical to that of the other catch handlers that post.
        viewModel.errorMessageLiveData.postValue(
            InfoMessage(viewModel.generalMessage, true)
        )
    }
}
