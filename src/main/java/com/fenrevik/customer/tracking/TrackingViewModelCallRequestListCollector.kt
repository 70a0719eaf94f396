/*
 * Replaces the view model's callRequestList with each emitted list and then signals the change
 * through callRequestListLiveData.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.CallRequestModel
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCallRequestListCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<List<CallRequestModel>> {

    override suspend fun emit(value: List<CallRequestModel>) {
        // Clearing before addAll stops entries from accumulating across emissions; an empty
        // emission empties the list and still posts the signal.
        viewModel.callRequestList.clear()
        viewModel.callRequestList.addAll(value)
        viewModel.callRequestListLiveData.postValue(true)
    }
}
