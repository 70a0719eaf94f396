/*
 * Four distinct integer constants, 1 to 4, named after the top-up holder kinds.
 */
package com.fenrevik.customer.payServices.view.topup.holder

object HolderAmount {
    const val AMOUNT = 1
    const val EXTRA = 2
    const val TELEPHONY = 3
    const val EXTRA_2 = 4
}
