/*
 * Handles a loaded services list by publishing it, then fetching deep-link data if an id is
 * pending or else deciding deep-link navigation, then loading config and enabling master search.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.coroutines.flow.FlowCollector

class ServicesCollector(private val viewModel: ServicesViewModel) : FlowCollector<List<Model>> {
    override suspend fun emit(value: List<Model>) {
        viewModel.apply {
            isServicesLoaded = true
            listLiveData.postValue(value)

            if (deepLinkId.isNotEmpty()) {
                getDeepLinkData()
            } else {
                decideDeepLinkNavigation()
            }

            getConfig(value)

            enableMasterSearch.postValue(true)
        }
    }
}
