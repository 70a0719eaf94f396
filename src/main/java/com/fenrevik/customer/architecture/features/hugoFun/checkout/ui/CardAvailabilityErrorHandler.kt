/*
 * Handles a failed card availability flow by logging the error message only, which leaves
 * cardValid unchanged and emits nothing.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.CardAvailableModel
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class CardAvailabilityErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<CardAvailableModel>, error: Throwable) {
        logV("CATCH_FUN -> ${error.message}")
    }
}
