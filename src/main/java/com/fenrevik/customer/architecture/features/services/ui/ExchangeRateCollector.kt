/*
 * Forwards each exchange-rate value unchanged to the view model's LiveData, using postValue so it
 * works from a background coroutine.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.ExchangeRateNewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExchangeRateCollector(
	private val viewModel: ServicesViewModel
) : FlowCollector<ExchangeRateNewModel> {

	override suspend fun emit(exchangeRate: ExchangeRateNewModel) {
		viewModel.exchangeRateLiveData.postValue(exchangeRate)
	}
}
