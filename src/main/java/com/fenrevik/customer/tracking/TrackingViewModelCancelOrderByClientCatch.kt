/*
 * Private handler that answers any failure of the cancel-order flow by posting generalMessage to
 * errorMessageLiveData with the flag true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelCancelOrderByClientCatch(
    private val viewModel: TrackingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        viewModel.errorMessageLiveData.postValue(
            InfoMessage(viewModel.generalMessage, true)
        )
    }
}
