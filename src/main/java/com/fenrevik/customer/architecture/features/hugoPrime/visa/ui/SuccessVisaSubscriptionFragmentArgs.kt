package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the Visa subscription success screen: the subscription period, where the
 * subscription was made from and the FROM value handed on to the next screen.
 */
data class SuccessVisaSubscriptionFragmentArgs(
    val subscriptionTime: String,
    val subscriptionFrom: String,
    val from: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessVisaSubscriptionFragmentArgs = SuccessVisaSubscriptionFragmentArgs(
            requireNotNull(bundle.getString("subscriptionTime")) { "Required argument \"subscriptionTime\" is missing" },
            requireNotNull(bundle.getString("subscriptionFrom")) { "Required argument \"subscriptionFrom\" is missing" },
            requireNotNull(bundle.getString("from")) { "Required argument \"from\" is missing" }
        )
    }
}
