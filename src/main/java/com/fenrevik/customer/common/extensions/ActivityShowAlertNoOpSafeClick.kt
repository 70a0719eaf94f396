/*
 * View click handler that takes the view and does nothing.
 */
package com.fenrevik.customer.common.extensions

import android.view.View

private object ActivityShowAlertNoOpSafeClick : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
