/*
 * Copies each deep-link result into a new DeepLinkData on the view model, then asks the view model
 * to decide the navigation.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.DeepLinkModel
import com.fenrevik.customer.architecture.features.services.data.models.DeepLinkData
import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkCollector(
	private val viewModel: ServicesViewModel
) : FlowCollector<DeepLinkModel> {

	override suspend fun emit(value: DeepLinkModel) {
		val deepLinkValue = value.data
		viewModel.deepLinkData =
			DeepLinkData(
				true,
				deepLinkValue.type,
				deepLinkValue.country,
				deepLinkValue.territory,
				deepLinkValue.serviceId,
				deepLinkValue.service,
				deepLinkValue.partnerId,
				deepLinkValue.productId
			)
		// Runs after the assignment, so the view model already holds this link's values when the
		// decision starts.
		viewModel.decideDeepLinkNavigation()
	}
}
