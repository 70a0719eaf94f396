/*
 * Rebuilds the view model's active order list on every emission, clearing it first so no entries
 * carry over. An empty in-progress map posts taskUnavailable. Otherwise the list is initialised,
 * the first order is optionally selected, and activeOrderListLiveData is posted.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveOrdersModel
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersCollector(private val viewModel: TrackingViewModel,
                            private val selectFirst: Boolean) : FlowCollector<ActiveOrdersModel> {
    override suspend fun emit(value: ActiveOrdersModel) {
        viewModel.activeOrdersList.clear()
        if (value.data.inProgressList.values.size > 0){
            viewModel.initActiveOrdersList(value.data.inProgressList.values)
            if (selectFirst){
                viewModel.resetMapLiveData.postValue(true)
                viewModel.onActiveOrderClicked(0)
            }
            viewModel.activeOrderListLiveData.postValue(true)
        }
        else{
            viewModel.taskUnavailableLiveData.postValue(true)
        }
    }
}
