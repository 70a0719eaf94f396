/*
 * Creates the actions out of the subscriptions list. The detail action sends a SubscriptionModel
 * with the FROM value, and the onboarding action sends the slug and FROM value under the keys
 * OnBoardingPrimeFragmentArgs.fromBundle requires.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel

/** Actions leaving the subscriptions list. */
object SubscriptionsFragmentDirections {
    /**
     * The model is stored under "model", next to the FROM string under "from".
     */
    fun actionSubscriptionsFragmentToSubscriptionDetailFragment(model: SubscriptionModel, from: String): NavDirections =
        ArgsNavDirections(R.id.action_subscriptionsFragment_to_subscriptionDetailFragment, bundleOf("model" to model, "from" to from))

    fun actionSubscriptionsFragmentToOnBoardingPrimeFragment(subscriptionSlug: String, from: String): NavDirections =
        ArgsNavDirections(
            R.id.action_subscriptionsFragment_to_onBoardingPrimeFragment,
            bundleOf("subscriptionSlug" to subscriptionSlug, "from" to from)
        )
}
