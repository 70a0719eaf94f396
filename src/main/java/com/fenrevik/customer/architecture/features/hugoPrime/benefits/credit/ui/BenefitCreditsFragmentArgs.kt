/*
 * Reads the credits screen's BenefitModel out of the navigation Bundle and throws
 * IllegalArgumentException when the "model" entry is missing.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel

/** Arguments of the benefit credits screen: the benefit whose credits are listed. */
data class BenefitCreditsFragmentArgs(val model: BenefitModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitCreditsFragmentArgs {
            // The class loader is set before getParcelable so the BenefitModel class can be
            // resolved when the parcel is unpacked.
            bundle.classLoader = BenefitCreditsFragmentArgs::class.java.classLoader
            return BenefitCreditsFragmentArgs(
                requireNotNull(bundle.getParcelable<BenefitModel>("model")) { "Required argument \"model\" is missing" }
            )
        }
    }
}
