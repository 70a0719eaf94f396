/*
 * Forwards driver positions to geosListLiveData only for successful responses whose time differs
 * from the last one seen.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.GeoServiceModel
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCheckDriverGeosCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<GeoServiceModel?> {

    override suspend fun emit(value: GeoServiceModel?) {
        value?.let {
            if (it.success && viewModel.lastDriverGeosTime != it.value.time) {
                // Recording the time before posting makes a later response with the same time post
                // nothing.
                viewModel.lastDriverGeosTime = it.value.time
                viewModel.geosListLiveData.postValue(it.value.pointsList)
            }
        }
    }
}
