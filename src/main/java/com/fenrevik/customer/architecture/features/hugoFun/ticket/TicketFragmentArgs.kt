/*
 * Rebuilds the experience screen's arguments from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the "idExp" string is missing or null.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the experience screen: the experience id. */
data class TicketFragmentArgs(val idExp: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketFragmentArgs =
            TicketFragmentArgs(requireNotNull(bundle.getString("idExp")) { "Required argument \"idExp\" is missing" })
    }
}
