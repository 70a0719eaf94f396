/*
 * Handles a failed order request by clearing inProgress and passing the error to catchTimeout, so
 * progress stops even when the flow throws.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.CreateOrder
import kotlinx.coroutines.flow.FlowCollector

class SendOrderErrorHandler(private val model: CheckoutViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CreateOrder>, error: Throwable) {
        model.inProgress.postValue(false)
        model.catchTimeout(error)
    }
}
