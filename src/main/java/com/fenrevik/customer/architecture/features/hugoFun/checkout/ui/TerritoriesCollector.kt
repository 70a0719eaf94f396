/*
 * Posts the fetched territories to territoriesFun. An empty list is ignored, so observers keep
 * whatever territories were posted before.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import kotlinx.coroutines.flow.FlowCollector

class TerritoriesCollector(private val model: CheckoutViewModel) :
    FlowCollector<List<AvailableTerritoryModel>> {
    override suspend fun emit(value: List<AvailableTerritoryModel>) {
        if (value.isNotEmpty()) model.territoriesFun.postValue(value)
    }
}
