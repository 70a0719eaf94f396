/*
 * Handles a failed set-territory flow by ignoring the throwable and still asking the view model to
 * load services.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.SetTerritoryModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetUserTerritoryErrorHandler(
        private val viewModel: ServicesViewModel
){
    suspend operator fun FlowCollector<SetTerritoryModel>.invoke(e: Throwable) {
        viewModel.getServices()
    }
}
