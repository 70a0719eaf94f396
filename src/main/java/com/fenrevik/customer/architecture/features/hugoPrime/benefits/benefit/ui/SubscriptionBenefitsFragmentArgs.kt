package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the benefits screen: the subscription and the FROM value of the screen that opened it. */
data class SubscriptionBenefitsFragmentArgs(val subscriptionSlug: String, val from: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionBenefitsFragmentArgs = SubscriptionBenefitsFragmentArgs(
            requireNotNull(bundle.getString("subscriptionSlug")) { "Required argument \"subscriptionSlug\" is missing" },
            requireNotNull(bundle.getString("from")) { "Required argument \"from\" is missing" }
        )
    }
}
