/*
 * Builds the shipment rows from each timeline list, then posts the shipment stored by
 * ActiveShipmentCollector. After that it requests the shipment ETA and calls checkCountOrders, in
 * that order.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem
import kotlinx.coroutines.flow.FlowCollector

class StatusByServiceCollector(private val viewModel: TrackingViewModel) : FlowCollector<List<TrackingTimeLineItem>> {
    override suspend fun emit(value: List<TrackingTimeLineItem>) {
        viewModel.initTrackingShipmentRowsList(value)
        viewModel.shipmentInfoLiveData.postValue(viewModel.activeShipmentModel)
        viewModel.getShipmentEta()
        viewModel.checkCountOrders()
    }
}
