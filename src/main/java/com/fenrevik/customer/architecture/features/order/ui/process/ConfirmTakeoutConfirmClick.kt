/*
 * Click listener for the takeout confirmation dialog it is built with: it confirms the order
 * through the view model, then dismisses that dialog.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View

import com.fenrevik.customer.order.orderprocess.activity.view.ConfirmTakeoutOrderDialog

internal class ConfirmTakeoutConfirmClick(
    private val fragment: OrderProcessFragment,
    private val dialog: ConfirmTakeoutOrderDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.confirmOrder()
        dialog.dismiss()
    }
}
