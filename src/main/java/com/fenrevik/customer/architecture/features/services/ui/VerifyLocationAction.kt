/*
 * Asks the view model to resolve the user's geographic data from the location service's current
 * coordinates; run must be called from a coroutine.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.presentation.utils.services.LocationService

internal class VerifyLocationAction(
        private val viewModel: ServicesViewModel,
        private val service: LocationService
){

    suspend fun run(){
        viewModel.getUserGeographic(service.latLng)
    }

}
