/*
 * Declares the closed set of click events the payment-plan list sends to its listener;
 * ChangeSelection carries the previous and new row indexes.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class PaymentPlanEpoxyEvent:EpoxyOnClickEvent{
    data class ChangeSelection(val oldPosition:Int, val newPosition: Int):PaymentPlanEpoxyEvent()
    data class ClosePaymentPlanDialog(val boolean: Boolean):PaymentPlanEpoxyEvent()
    data class CloseVipCodeDialog(val boolean: Boolean):PaymentPlanEpoxyEvent()
    data class CloseVisaPrimeDialog(val boolean: Boolean):PaymentPlanEpoxyEvent()
}
