/*
 * Private handler that reports any failure of the status-task flow by posting generalMessage to
 * errorMessageLiveData with the flag true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelCheckStatusTaskCatch(private val viewModel: TrackingViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<TrackingServiceModel?>,
        e: Throwable
    ) {
        // The throwable's details never reach the message.
        viewModel.errorMessageLiveData.postValue(
            InfoMessage(viewModel.generalMessage, true)
        )
    }
}
