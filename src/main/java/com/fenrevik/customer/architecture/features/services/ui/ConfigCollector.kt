/*
 * Passes each FunAvailable result, with the services list given at construction, to the view
 * model's showItemFun.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.FunAvailable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigCollector(
	private val viewModel: ServicesViewModel,
	private val services: List<Model>
) : FlowCollector<FunAvailable> {

	override suspend fun emit(config: FunAvailable) {
		// A false status leaves the items unchanged, since there is no else branch.
		if (config.status) {
			viewModel.showItemFun(config, services)
		}
	}
}
