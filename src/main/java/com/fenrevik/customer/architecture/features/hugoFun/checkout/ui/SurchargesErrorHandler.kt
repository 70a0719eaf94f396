/*
 * Handles a failed surcharge request by logging the message and hiding the shimmer, and it leaves
 * the totals and validPrice untouched.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class SurchargesErrorHandler(private val model: CheckoutViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<GetSurcharge>>, error: Throwable) {
        logV("CATCH_FUN -> ${error.message}")
        model.showShimmer.postValue(false)
    }
}
