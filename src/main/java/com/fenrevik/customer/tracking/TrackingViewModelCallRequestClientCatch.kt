/*
 * Private handler that reports a failed call-request-client flow to the view model as an error
 * message.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.CallRequestClientModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelCallRequestClientCatch(private val viewModel: TrackingViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<CallRequestClientModel>,
        e: Throwable
    ) {
        // Posts the shared generalMessage whatever the throwable is.
        viewModel.errorMessageLiveData.postValue(
            InfoMessage(viewModel.generalMessage, true)
        )
    }
}
