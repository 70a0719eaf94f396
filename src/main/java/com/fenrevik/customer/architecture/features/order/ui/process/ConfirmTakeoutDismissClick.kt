/*
 * Click listener that closes the takeout confirmation dialog it holds, leaves the order as it is
 * and ignores the clicked view.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

import com.fenrevik.customer.order.orderprocess.activity.view.ConfirmTakeoutOrderDialog

internal class ConfirmTakeoutDismissClick(private val dialog: ConfirmTakeoutOrderDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
