/*
 * Handles a failed subscription lookup with a default SubscriptionModel. It saves that model's
 * isSubscribed value through setIsPrime and publishes the model to showIsHugoPrime.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.UserSubscriptionDetailResponseModel
import com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionValidationErrorHandler(
    private val viewModel: ServicesViewModel
) {
    suspend operator fun FlowCollector<UserSubscriptionDetailResponseModel>.invoke(e: Throwable) {
        val subscription = SubscriptionModel()
        viewModel.hugoUserManager.setIsPrime(subscription.isSubscribed)
        viewModel.showIsHugoPrime.set(subscription)
    }
}
