package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.FunAvailable
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigCollector(
	private val viewModel: ServicesViewModel,
	private val services: List<MoreService>
) : FlowCollector<FunAvailable> {

	override suspend fun emit(config: FunAvailable) {
		// A false status skips showItemFun and leaves the items untouched.
		if (config.status) {
			viewModel.showItemFun(config, services)
		}
	}
}
