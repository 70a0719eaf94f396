/*
 * Pre-cancel callback that logs the pre-cancel event, then cancels the timer so that no further
 * scheduled task runs.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.features.order.CallBackGeneric
import com.fenrevik.customer.common.clevertap.sendEventOrderPreCancel

import java.util.Timer

class PreCancelOrderCallBack(private val timer: Timer): CallBackGeneric {
    override fun empyCall() {
        sendEventOrderPreCancel()
        timer.cancel()
    }
}
