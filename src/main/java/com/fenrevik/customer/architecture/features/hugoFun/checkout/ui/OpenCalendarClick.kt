/*
 * Click handler that forwards any click to the fragment's dialogCalendar; MovilDialogBinder
 * attaches it to the date button.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

internal class OpenCalendarClick(
    private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dialogCalendar()
    }
}
