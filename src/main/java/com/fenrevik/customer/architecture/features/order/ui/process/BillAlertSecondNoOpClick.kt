/*
 * A second empty click callback; calling it changes nothing.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object BillAlertSecondNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
