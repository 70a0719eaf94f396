package com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the subscription onboarding: the subscription and the FROM value of the screen that opened it. */
data class OnBoardingPrimeFragmentArgs(val subscriptionSlug: String, val from: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingPrimeFragmentArgs = OnBoardingPrimeFragmentArgs(
            requireNotNull(bundle.getString("subscriptionSlug")) { "Required argument \"subscriptionSlug\" is missing" },
            requireNotNull(bundle.getString("from")) { "Required argument \"from\" is missing" }
        )
    }
}
