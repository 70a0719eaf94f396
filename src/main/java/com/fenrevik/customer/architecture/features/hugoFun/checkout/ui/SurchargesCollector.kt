/*
 * Applies fetched surcharges to the checkout totals, or uses amountExp unchanged when there are
 * none, and hides the shimmer after either path.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.architecture.presentation.utils.extensions.amountPrice
import kotlinx.coroutines.flow.FlowCollector

class SurchargesCollector(
    private val model: CheckoutViewModel
) : FlowCollector<List<GetSurcharge>> {

    override suspend fun emit(value: List<GetSurcharge>) {
        if (value.isNotEmpty()) {
            // addAll appends without clearing, so a later emission adds to the surcharges already
            // stored.
            model.dataSurcharges.addAll(value)
            model.applySurcharges(model.dataSurcharges, model.amountExp, true)
        } else {
            // With no surcharges, total, subtotal and totalCredits all equal amountExp, and the
            // posted total is formatted with amountPrice before validPrice runs.
            model.total = model.amountExp
            model.subtotal = model.amountExp
            model.totalCredits = model.amountExp
            model.amountTotal.postValue(amountPrice(model.total, model.currencyGlobal?.name))
            model.validPrice()
        }
        model.showShimmer.postValue(false)
    }

}
