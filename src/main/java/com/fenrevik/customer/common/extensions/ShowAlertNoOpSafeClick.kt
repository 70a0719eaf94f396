/*
 * View click handler whose invoke returns Unit without touching the view.
 */
package com.fenrevik.customer.common.extensions

import android.view.View

private object ShowAlertNoOpSafeClick : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
