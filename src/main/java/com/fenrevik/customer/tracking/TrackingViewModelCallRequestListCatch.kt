/*
 * Private handler that reports a failed call-request-list flow to the view model as an error
 * message.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.CallRequestModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelCallRequestListCatch(private val viewModel: TrackingViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<List<CallRequestModel>>,
        e: Throwable
    ) {
        // The list is left untouched; only generalMessage is posted, with the flag true.
        viewModel.errorMessageLiveData.postValue(
            InfoMessage(viewModel.generalMessage, true)
        )
    }
}
