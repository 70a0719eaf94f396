/*
 * Handles a failed user geographic-data flow by ignoring the throwable and having the view model
 * show the countries dialog.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.UserGeoGraphicModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShowCountriesDialogHandler(
    private val viewModel: ServicesViewModel
    ) {
        suspend operator fun FlowCollector<UserGeoGraphicModel>.invoke(e: Throwable) {
        viewModel.showCountriesDialog()
    }
}
