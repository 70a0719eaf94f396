/*
 * Declares a private, stateless handler for geo-flow failures; unlike the other catch handlers it
 * holds no view model, so it can post nothing.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.GeoServiceModel
import kotlinx.coroutines.flow.FlowCollector

private class TrackingViewModelCheckDriverGeosCatch {

    suspend operator fun invoke(
        collector: FlowCollector<GeoServiceModel>,
        e: Throwable
    ) {
        // Errors while loading driver positions are ignored.
    }
}
