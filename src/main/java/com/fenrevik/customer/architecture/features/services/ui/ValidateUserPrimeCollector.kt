/*
 * Applies the prime-status response from a flow to the subscription model and the view model. Only
 * a successful response changes the subscribed flag, and a subscribed result also hides the
 * subscription offer. The CleverTap event is sent once per user manager, guarded by its sent flag.
 * The last three steps run on every emission, successful or not, using whatever flag the model
 * holds.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.IsPrimeResponseModel
import com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel
import com.fenrevik.customer.common.clevertap.sendEventCleverTapIsSuscribed
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateUserPrimeCollector(
        private val subscription: SubscriptionModel,
        private val viewModel: ServicesViewModel
) : FlowCollector<IsPrimeResponseModel> {
    override suspend fun emit(value: IsPrimeResponseModel) {
        if (value.success) {
            subscription.isSubscribed = value.data.isSubscribed
            if (subscription.isSubscribed) subscription.showSubscription = false
        }
        // The flag is set before the send, so later emissions skip the event even if the send
        // itself throws.
        if (!viewModel.hugoUserManager.clevertapIsPrimeSent) {
            viewModel.hugoUserManager.clevertapIsPrimeSent = true
            sendEventCleverTapIsSuscribed(subscription.subscriptionSlug, subscription.isSubscribed, viewModel.hugoUserManager)
        }
        // On a failed response this stores the previous value of isSubscribed, not a fresh one.
        viewModel.hugoUserManager.setIsPrime(subscription.isSubscribed)
        viewModel.showIsHugoPrime.set(subscription)
        viewModel.updateUser(subscription)
    }
}
