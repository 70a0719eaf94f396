/*
 * Handles each active-order result for TrackingViewModel. A failed result posts generalMessage as
 * an error. Statuses OD, OC and OCC call getActiveOrders with isRealtime = true and change nothing
 * else. Any other status stores the order, posts it as the partner marker, evaluates it and
 * requests its totals.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveOrderModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderCollector (private val viewModel: TrackingViewModel) : FlowCollector<ActiveOrderModel> {
    override suspend fun emit(value: ActiveOrderModel) {
        if (value.success){
            if (value.data.status == "OD" || value.data.status == "OC" || value.data.status == "OCC"){
                viewModel.getActiveOrders(isRealtime = true)
            } else {
                viewModel.activeOrder = value.data
                // The id and orderNum that arrived in value.data are overwritten with the
                // hugoUserManager values.
                viewModel.activeOrder.id = viewModel.hugoUserManager.orderIdActive
                viewModel.activeOrder.orderNum = viewModel.hugoUserManager.activeOrders.toLong()
                viewModel.partnerMarkerLiveData.postValue(value.data)
                viewModel.evaluateIfIsYummy(value.data)
                viewModel.getTotalsTracking()
            }
        }
        else{
            viewModel.errorMessageLiveData.postValue(InfoMessage(viewModel.generalMessage, true))
        }
    }
}
