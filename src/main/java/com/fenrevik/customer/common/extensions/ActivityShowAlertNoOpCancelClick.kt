/*
 * View click handler that ignores the view and does nothing.
 */
package com.fenrevik.customer.common.extensions

import android.view.View

private object ActivityShowAlertNoOpCancelClick : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
