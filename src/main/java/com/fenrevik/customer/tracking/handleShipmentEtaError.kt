package com.fenrevik.customer.tracking

import kotlinx.coroutines.flow.FlowCollector

/**
 * Leaves etaLiveData holding its previous value and shows no message.
 */
internal suspend fun TrackingViewModel.handleShipmentEtaError(collector: FlowCollector<String>, e: Throwable){
    // Shipment ETA errors are ignored.
}
