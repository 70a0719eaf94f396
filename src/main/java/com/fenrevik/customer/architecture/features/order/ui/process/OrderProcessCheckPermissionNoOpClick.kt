/*
 * Empty click callback: it receives the clicked view and ignores it.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object OrderProcessCheckPermissionNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
