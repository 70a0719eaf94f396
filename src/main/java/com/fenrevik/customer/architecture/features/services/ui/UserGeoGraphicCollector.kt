/*
 * Passes each UserGeoGraphicModel from the flow to the view model's setKeysInManager and keeps
 * nothing itself.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.UserGeoGraphicModel
import kotlinx.coroutines.flow.FlowCollector

class UserGeoGraphicCollector(private val viewModel: ServicesViewModel): FlowCollector<UserGeoGraphicModel>{
    override suspend fun emit(value: UserGeoGraphicModel) {
        viewModel.setKeysInManager(value)
    }
}
