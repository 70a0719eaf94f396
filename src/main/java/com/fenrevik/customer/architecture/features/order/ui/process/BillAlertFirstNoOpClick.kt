/*
 * Click callback that ignores the clicked view and does nothing.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object BillAlertFirstNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
