/*
 * Handles a failed client request by sending the user to HugoPay onboarding, ignoring both the
 * collector and the error.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import kotlinx.coroutines.flow.FlowCollector

class HugoPayFullClientErrorHandler(private val viewModel: ServicesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ClientResponseModel>, e: Throwable) {
        viewModel.navigateToOnBoardingHugoPay()
    }
}
