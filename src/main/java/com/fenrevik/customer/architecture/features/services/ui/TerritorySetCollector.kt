/*
 * Handles a set-territory result. It records the territory, the given LatLng and the country in
 * hugoUserManager only when the result id is non-empty.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.SetTerritoryModel
import com.fenrevik.customer.architecture.data.models.TerritoryModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewModel
import com.fenrevik.customer.common.LatLng
import kotlinx.coroutines.flow.FlowCollector

class TerritorySetCollector(
    private val viewModel: ServicesViewModel,
    private val lng: LatLng
): FlowCollector<SetTerritoryModel> {
    override suspend fun emit(value: SetTerritoryModel) {
        if (value.id.isNotEmpty()) {
            viewModel.hugoUserManager.setTerritoryResult(
                    lng,
                    value.country,
                    value.asNewModel(TerritoryModel::class.java)
            )
        }
        // This runs whether or not the territory was saved, so an empty id still loads services,
        // as SetUserTerritoryErrorHandler does on failure.
        viewModel.getServices()
    }
}
