/*
 * Builds the four NavDirections out of the subscription onboarding. Most of them pass the
 * subscription slug and the FROM value forward, so later screens keep track of where the flow
 * began.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections

/** Actions leaving the subscription onboarding. */
object OnBoardingPrimeFragmentDirections {
    /**
     * "subscriptionSlug" and "from" are the two keys that
     * SubscriptionBenefitsFragmentArgs.fromBundle requires to be non-null.
     */
    fun onboardToSubscriptionBenefitsFragment(subscriptionSlug: String, from: String): NavDirections =
        ArgsNavDirections(R.id.onboard_to_subscriptionBenefitsFragment, bundleOf("subscriptionSlug" to subscriptionSlug, "from" to from))

    fun onboardToSubscriptionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.onboard_to_subscriptionsFragment)

    /**
     * All six values travel as strings, including the price and the card id.
     */
    fun onboardToBenefitVisaForm(
        subscriptionSlug: String,
        subscriptionTime: String,
        subscriptionPrice: String,
        subscriptionType: String,
        subscriptionCardId: String,
        from: String
    ): NavDirections = ArgsNavDirections(
        R.id.onboard_to_benefitVisaForm,
        bundleOf(
            "subscriptionSlug" to subscriptionSlug,
            "subscriptionTime" to subscriptionTime,
            "subscriptionPrice" to subscriptionPrice,
            "subscriptionType" to subscriptionType,
            "subscriptionCardId" to subscriptionCardId,
            "from" to from
        )
    )

    /**
     * These are the three keys SuccessVisaSubscriptionFragmentArgs.fromBundle requires.
     * subscriptionFrom and from are stored as separate entries.
     */
    fun onboardToSuccessVisaSubscription(subscriptionTime: String, subscriptionFrom: String, from: String): NavDirections =
        ArgsNavDirections(
            R.id.onboard_to_successVisaSubscription,
            bundleOf("subscriptionTime" to subscriptionTime, "subscriptionFrom" to subscriptionFrom, "from" to from)
        )
}
