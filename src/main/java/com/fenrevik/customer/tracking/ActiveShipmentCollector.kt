/*
 * Handles each active-shipment result, treating an empty rideCode as failure and posting
 * generalMessage. Statuses OD, OC and OCC call getActiveOrders with isRealtime = true instead.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class ActiveShipmentCollector (private val viewModel: TrackingViewModel): FlowCollector<ActiveShipmentModel> {
    override suspend fun emit(value: ActiveShipmentModel) {
        if (value.rideCode.isNotEmpty()){
            if (value.status == "OD" || value.status == "OC" || value.status == "OCC"){
                viewModel.getActiveOrders(isRealtime = true)
            } else {
                // It is stored before getStatusByService, because StatusByServiceCollector later
                // posts activeShipmentModel.
                viewModel.activeShipmentModel = value
                viewModel.getStatusByService()
            }
        } else {
            viewModel.errorMessageLiveData.postValue(InfoMessage(viewModel.generalMessage, true))
        }
    }
}
