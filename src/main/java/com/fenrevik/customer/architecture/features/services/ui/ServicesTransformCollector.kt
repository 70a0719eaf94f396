/*
 * Applies one KeyServiceModel at a time. It copies the search limit and distance onto the view
 * model and saves them as defaults in hugoUserManager. It then builds a List<Model> through
 * getServicesTransformModel and emits that list to the wrapped downstream collector, which
 * ServicesTransformFlow supplies.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.coroutines.flow.FlowCollector

class ServicesTransformCollector(
    private val collector: FlowCollector<List<Model>>,
    private val viewModel: ServicesViewModel,
): FlowCollector<KeyServiceModel>{
    override suspend fun emit(value: KeyServiceModel) {
        viewModel.masterSearchSize = value.searchLimit
        viewModel.masterSearchDistance = value.distanceSearch
        viewModel.hugoUserManager.setSearchDistanceDefault(value.distanceSearch)
        viewModel.hugoUserManager.setSearchSizeDefault(value.searchLimit)
        val model = viewModel.getServicesTransformModel(value)
        collector.emit(model)
    }
}
