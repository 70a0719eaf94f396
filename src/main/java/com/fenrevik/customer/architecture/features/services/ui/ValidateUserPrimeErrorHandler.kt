/*
 * On a flow error, publishes the subscription unchanged and updates the user, so the screen
 * reaches the same end state as the collector's last two steps without touching the prime flag.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.IsPrimeResponseModel
import com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateUserPrimeErrorHandler(
        private val viewModel: ServicesViewModel,
        private val subscription: SubscriptionModel
) {

    suspend operator fun invoke(collector: FlowCollector<IsPrimeResponseModel>, e: Throwable) {
        viewModel.showIsHugoPrime.set(subscription)
        viewModel.updateUser(subscription)
    }
}
