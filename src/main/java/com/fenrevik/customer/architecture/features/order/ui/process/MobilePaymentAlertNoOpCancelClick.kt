/*
 * Click handler of type (View) -> Unit whose invoke ignores the view.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

internal object MobilePaymentAlertNoOpCancelClick : (View) -> Unit {

    override fun invoke(view: View) {
        // NOP
    }
}
