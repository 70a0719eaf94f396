/*
 * Click callback with an empty body, so a click has no effect.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object CashAlertNoOpClick: (View) -> Unit {
    override fun invoke(v: View) {}
}
