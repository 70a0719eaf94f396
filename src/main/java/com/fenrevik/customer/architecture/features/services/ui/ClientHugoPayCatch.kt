/*
 * On any error in the client-info flow, calls the view model's onboarding navigation, whatever the
 * error type.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.hugoPay.ui.model.InfoClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InfoClient?>.clientHugoPayCatch(viewModel: ServicesViewModel, it: Throwable) {
	viewModel.navigateToOnBoardingHugoPay()
}
