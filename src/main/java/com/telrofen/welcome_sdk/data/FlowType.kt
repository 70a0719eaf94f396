/*
 * Lists two flow kinds and parses them by name.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class FlowType {
    @Suppress("UNUSED")
    FLOW,

    @Suppress("UNUSED")
    WORKFLOW;

    @Suppress("UNUSED")
    companion object {
        /**
         * Locale.ROOT uppercasing maps "workflow" to WORKFLOW on every device. Unknown names throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromName(name: String): FlowType {
            return FlowType.valueOf(name.uppercase(Locale.ROOT))
        }
    }
}
