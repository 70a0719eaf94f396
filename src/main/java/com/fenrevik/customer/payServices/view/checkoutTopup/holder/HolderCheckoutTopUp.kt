/*
 * View-type constants matched by createViewHolder against each item's holder.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup.holder

object HolderCheckoutTopUp {
    const val DETAIL_CHARGE = 1
    const val TOTAL = 2
}
