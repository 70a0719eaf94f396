/*
 * Handles an order creation result. Success sends an analytics event and navigates to the success
 * screen, failure posts an error message, and both paths clear inProgress.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CreateOrder
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import kotlinx.coroutines.flow.FlowCollector

class SendOrderCollector(private val model: CheckoutViewModel) : FlowCollector<CreateOrder> {
    override suspend fun emit(value: CreateOrder) {
        // A null success flag counts as failure, and a null message counts as empty.
        val success = value.success ?: false
        val message = value.message ?: ""
        if (success) {
            val eventData = getEventData()
            eventData.put("Amount", model.amountTotal.value.toString())
            // A null order id is sent as an empty string, so the event still goes out.
            eventData.put("Nº ORDEN", value.id ?: "")
            "hugoFun-compra-exitosa".sendEvent(eventData)
            model.navigateTo(CheckoutFragmentDirections.actionCheckoutToSuccessFragment(SharedModel()))
        } else {
            // An empty server message is replaced by the generic txt_problem_process string.
            if (message.isNotEmpty()) {
                model.notResult.postValue(message)
            } else model.notResult.postValue(model.resourceManager.getString(R.string.txt_problem_process))
        }
        // This runs after either branch, so the progress state always ends.
        model.inProgress.postValue(false)
    }
}
