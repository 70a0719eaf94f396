/*
 * Builds the two actions out of the Visa success screen, and each forwards a FROM value. The
 * benefits action passes the slug under the keys SubscriptionBenefitsFragmentArgs.fromBundle
 * requires. The detail action passes a whole SubscriptionModel under "model".
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel

/** Actions leaving the Visa subscription success screen. */
object SuccessVisaSubscriptionFragmentDirections {
    fun successVisaSubscriptionToSubscriptionBenefitsFragment(subscriptionSlug: String, from: String): NavDirections =
        ArgsNavDirections(
            R.id.successVisaSubscription_to_subscriptionBenefitsFragment,
            bundleOf("subscriptionSlug" to subscriptionSlug, "from" to from)
        )

    fun successVisaSubscriptionToSubscriptionDetailFragment(model: SubscriptionModel, from: String): NavDirections =
        ArgsNavDirections(
            R.id.successVisaSubscription_to_subscriptionDetailFragment,
            bundleOf("model" to model, "from" to from)
        )
}
