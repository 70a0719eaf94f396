/*
 * Another click callback whose body is empty, so clicks are ignored.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object StoragePermissionSecondNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
