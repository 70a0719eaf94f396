/*
 * Does nothing when clicked; serves as an empty view callback.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object StoragePermissionFirstNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {}
}
