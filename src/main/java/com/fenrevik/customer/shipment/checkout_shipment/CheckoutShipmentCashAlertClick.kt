/*
 * Click handler whose invoke body is empty, so a tap changes nothing.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.view.View

object CheckoutShipmentCashAlertClick : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
