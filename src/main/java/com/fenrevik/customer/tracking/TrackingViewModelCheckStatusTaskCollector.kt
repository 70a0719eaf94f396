/*
 * Branches on each status-task response's code, handing data.time to evaluateStatusTime on 200,
 * calling getTrackingToken on 401, and posting generalMessage otherwise.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCheckStatusTaskCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<TrackingServiceModel?> {

    override suspend fun emit(value: TrackingServiceModel?) {
        // A null response is dropped without any message.
        value?.let {
            when (it.code) {
                200 -> viewModel.evaluateStatusTime(it.data.time)
                // The order-count collector passes 2 for this code instead.
                401 -> viewModel.getTrackingToken(1)

                else -> viewModel.errorMessageLiveData.postValue(
                    InfoMessage(
                        viewModel.generalMessage,
                        true
                    )
                )
            }
        }
    }
}
