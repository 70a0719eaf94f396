/*
 * Forwards the eta of each order ETA result to etaLiveData, the same LiveData that
 * ShipmentEtaCollector posts to.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.OrderEtaModel
import kotlinx.coroutines.flow.FlowCollector

class OrderEtaCollector(private val viewModel: TrackingViewModel) : FlowCollector<OrderEtaModel> {
    override suspend fun emit(value: OrderEtaModel) {
        viewModel.etaLiveData.postValue(value.eta)
    }
}
