/*
 * Builds the checkout screen's two exits, each carrying a single argument in a Bundle.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel

/** Actions leaving the checkout screen. */
object CheckoutFragmentDirections {
    /**
     * bundleOf chooses how to store the SharedModel from its type and throws
     * IllegalArgumentException for a type it cannot store.
     */
    fun actionCheckoutToSuccessFragment(share: SharedModel): NavDirections =
        ArgsNavDirections(R.id.action_checkout_to_successFragment, bundleOf("share" to share))

    /**
     * The order id goes in as a String under "orderId".
     */
    fun actionCardListToOrderFragment(orderId: String): NavDirections =
        ArgsNavDirections(R.id.action_cardList_to_orderFragment, bundleOf("orderId" to orderId))
}
