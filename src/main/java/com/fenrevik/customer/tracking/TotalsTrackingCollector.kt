/*
 * Builds the order rows from the active order and each totals result. It then posts the active
 * order, requests its ETA and calls checkCountOrders.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TotalsTrackingModel
import kotlinx.coroutines.flow.FlowCollector

class TotalsTrackingCollector(private val viewModel: TrackingViewModel) : FlowCollector<TotalsTrackingModel> {
    override suspend fun emit(value: TotalsTrackingModel) {
        // An empty rows list is ignored entirely, with no error posted and no ETA requested.
        if (value.rows.size > 0){
            viewModel.initTrackingOrderRowsList(viewModel.activeOrder, value.rows)
            viewModel.orderInfoLiveData.postValue(viewModel.activeOrder)
            viewModel.getOrderEta()
            viewModel.checkCountOrders()
        }
    }
}
