/*
 * Branches on each order-count response's code, handing the count to the view model on 200,
 * calling getTrackingToken on 401, and posting generalMessage otherwise.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCheckCountOrdersCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<TrackingServiceModel?> {

    override suspend fun emit(value: TrackingServiceModel?) {
        // A null response is dropped without any message.
        value?.let {
            when (it.code) {
                200 -> viewModel.evaluateStatusCount(it.data.count)
                // The status-task collector passes 1 for this code instead.
                401 -> viewModel.getTrackingToken(2)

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
