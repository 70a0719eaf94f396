/*
 * Distinct view-type codes for the four kinds of checkout rows.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

object HolderCheckoutPayServices {
    const val BILL = 1
    const val DETAIL_BILL = 2
    const val TOTAL_BILL = 3
    const val LABEL_BILL = 4
}
