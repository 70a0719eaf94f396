/*
 * Records each card availability result in the view model's cardValid flag, and each new emission
 * overwrites the previous value.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardAvailableModel
import kotlinx.coroutines.flow.FlowCollector

class CardAvailabilityCollector(private val model: CheckoutViewModel) : FlowCollector<CardAvailableModel> {
    override suspend fun emit(value: CardAvailableModel) {
        if (value.available) {
            model.cardValid = true

        } else {
            // An unavailable card also posts a localized message to notResult so it can be shown.
            model.cardValid = false
            model.notResult.postValue(model.resourceManager.getString(R.string.payment_card_title_available))
        }
    }
}
