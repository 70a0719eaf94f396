/*
 * Routes the cancel-order result: true posts true to closeAllViewtrakingLiveData, false posts
 * generalMessage as an error with the flag true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCancelOrderByClientCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // No message is shown on success; only the close signal fires.
        if (value)
            viewModel.closeAllViewtrakingLiveData.postValue(true)
        else
            viewModel.errorMessageLiveData.postValue(
                InfoMessage(viewModel.generalMessage, true)
            )
    }
}
