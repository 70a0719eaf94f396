/*
 * Forwards each Boolean from the flow to the view model's migrateCards holder through postValue.
 */
package com.fenrevik.customer.architecture.features.services.ui

import kotlinx.coroutines.flow.FlowCollector

class MigrateCardsCollector(
    private val viewModel: ServicesViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.migrateCards.postValue(value)
    }
}
