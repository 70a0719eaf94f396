/*
 * Handles a gift card redemption result. Success calls validYummyCard(false), and failure posts
 * the returned message to showDialogError.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

class RedeemGiftCardCollector(private val model: CheckoutViewModel) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        // A null failure message is posted as an empty string.
        if (value.success)
            model.validYummyCard(false)
        else model.showDialogError.postValue(value.message ?: "")
    }
}
