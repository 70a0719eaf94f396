/*
 * Represents an environment as one of three parcelable cases, told apart by their name: null for
 * Production, the staging constant for Staging, or a caller-given name for Devel. fromString maps
 * a raw string to one of these cases.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
sealed class Environment(val name: String?) : Parcelable {
    @Parcelize
    object Production : Environment(null)

    @Parcelize
    object Staging : Environment(STAGING_ENV_NAME)

    @Parcelize
    class Devel(val develName: String) : Environment(develName) {
        /**
         * Prints the bare name, so passing that output to fromString gives back a Devel with the
         * same name, or Staging if the name is "staging".
         */
        override fun toString(): String = develName
    }

    companion object {
        private const val PREFIX_DEV_ENV_NAME = "devel"
        private const val STAGING_ENV_NAME = "staging"

        // Any non-empty name other than staging selects a development environment.
        fun fromString(envString: String): Environment = when {
            // The match is exact and case-sensitive, so "Staging" falls through and becomes
            // Devel("Staging").
            envString == STAGING_ENV_NAME -> Staging
            envString.isNotEmpty() -> Devel(envString)
            else -> Production
        }
    }
}
