/*
 * Cancel-style view click handler that ignores the view and does nothing.
 */
package com.fenrevik.customer.common.extensions

import android.view.View

private object ShowAlertNoOpCancelClick : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
