/*
 * Holds the state for payment-plan dialogs: the selected plan, VIP code, card, subscription slug
 * and type, visa validation result and conditions URL, plus three close callbacks that each
 * receive their own PaymentPlanEpoxyEvent. Every field has a default, so it can be built empty:
 * blank strings, null plan and visa, a fresh CardModel and no-op callbacks.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data

import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoPrime.visa.data.VisaValidationModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Being a data class, equals and hashCode cover every constructor field, including the callback
 * lambdas, which compare by reference. Changing any var therefore changes the hash.
 */
data class PaymentPlanPropertiesModel(
    override val id: String = "",
    var name: String = "",
    var paymentPlanSelected: PaymentPlanModel? = null,
    var vipCode: String = "",
    var card: CardModel = CardModel(),
    var subscriptionSlug: String = "",
    var subscriptionType: String = "",
    var visaSubscription: VisaValidationModel? = null,
    var visaCardsDiscount: String = "",
    var visaCards: String = "",
    val onClickClosePaymentPlanListener: (PaymentPlanEpoxyEvent.ClosePaymentPlanDialog) -> Unit = {},
    val onClickCloseVipCodeListener: (PaymentPlanEpoxyEvent.CloseVipCodeDialog) -> Unit = {},
    val onClickCloseVisaPrimeDialog: (PaymentPlanEpoxyEvent.CloseVisaPrimeDialog) -> Unit = {},
    var conditionsURL: String = ""
) : Model
