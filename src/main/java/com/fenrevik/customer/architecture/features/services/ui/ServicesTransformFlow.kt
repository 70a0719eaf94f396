/*
 * Adapts a Flow<KeyServiceModel> into a Flow<List<Model>>. Each call to collect collects the
 * source again and routes every value through a new ServicesTransformCollector.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServicesTransformFlow(
    private val flow: Flow<KeyServiceModel>,
    private val viewModel: ServicesViewModel
): Flow<List<Model>>{
    override suspend fun collect(collector: FlowCollector<List<Model>>) {
        flow.collect(ServicesTransformCollector(collector,viewModel))
    }
}
