/*
 * Creates the benefits screen's NavDirections. The credits action carries the chosen BenefitModel
 * under "model", the key BenefitCreditsFragmentArgs reads with getParcelable.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel

/** Actions leaving the benefits screen. */
object SubscriptionBenefitsFragmentDirections {
    fun actionSubscriptionBenefitsFragmentToBenefitCreditsFragment(model: BenefitModel): NavDirections =
        ArgsNavDirections(R.id.action_subscriptionBenefitsFragment_to_benefitCreditsFragment, bundleOf("model" to model))

    /**
     * The checkout and services actions carry no arguments.
     */
    fun benefitsFragmentToCheckout(): NavDirections = ActionOnlyNavDirections(R.id.benefitsFragment_to_Checkout)

    fun benefitsFragmentToServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.benefitsFragment_to_ServicesFragment)
}
