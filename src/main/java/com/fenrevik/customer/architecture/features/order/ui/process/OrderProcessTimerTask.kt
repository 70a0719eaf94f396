/*
 * Timer job that hides the pre-cancel button in the fragment's dialog, then starts processing the
 * order, in that order.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import java.util.TimerTask

class OrderProcessTimerTask(val fragment: OrderProcessFragment): TimerTask() {

    override fun run() {
        fragment.dialogCancelPreOder.hideButtonPreCancel(true)
        fragment.viewModel.processOrder()
    }

}
