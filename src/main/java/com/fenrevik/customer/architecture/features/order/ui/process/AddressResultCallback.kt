/*
 * Reacts to an address result Bundle: asks the view model to change address and clears the
 * fragment's territory error flag.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.os.Bundle

internal class AddressResultCallback(
    private val fragment: OrderProcessFragment
) : (Bundle) -> Unit {

    override fun invoke(extras: Bundle) {
        // A missing or empty ADDRESS_ID changes nothing.
        if (extras.getString("ADDRESS_ID", "").isNotEmpty()) {
            fragment.viewModel.changeAddress()
            fragment.isHasNotAddressesTerritoryError = false
        }
    }
}
