/*
 * Turns a subscription-detail response into a SubscriptionModel and passes it to validateUserPrime
 * in every case. The flag, name, slug and terms URL are filled in, and the slug is saved in
 * hugoUserManager, only for a successful response that carries data.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.UserSubscriptionDetailResponseModel
import com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDetailCollector(
    private val viewModel: ServicesViewModel
): FlowCollector<UserSubscriptionDetailResponseModel> {
    override suspend fun emit(value: UserSubscriptionDetailResponseModel) {
        val subscription = SubscriptionModel()

        // Both checks are needed, since success may be true while data is null; either failure
        // leaves the default model.
        if (value.success && value.data != null) {
            subscription.showSubscription = true
            subscription.subscriptionName = value.data.name
            subscription.subscriptionSlug = value.data.subscription
            subscription.termsConditionsUrl = value.data.termsConditionsUrl

            viewModel.hugoUserManager.setSubscriptionSlugPrime(value.data.subscription)
        }

        viewModel.validateUserPrime(subscription)
    }
}
