/*
 * Posts each emitted shipment ETA string unchanged to etaLiveData, which it shares with
 * OrderEtaCollector.
 */
package com.fenrevik.customer.tracking

import kotlinx.coroutines.flow.FlowCollector

class ShipmentEtaCollector(private val viewModel: TrackingViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.etaLiveData.postValue(value)
    }
}
