/*
 * Reads the checkout screen's single argument, a parcelable AvailableModel stored under
 * "experience", from a navigation Bundle.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel

/** Arguments of the checkout screen: the chosen date and tickets of an experience. */
data class CheckoutFragmentArgs(val experience: AvailableModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            // A missing or null value throws IllegalArgumentException with the message below, so
            // the screen never receives a null experience.
            val experience = requireNotNull(bundle.getParcelable<AvailableModel>("experience")) {
                "Required argument \"experience\" is missing"
            }
            return CheckoutFragmentArgs(experience)
        }
    }
}
