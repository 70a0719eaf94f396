/*
 * Handles a failed gift card redemption flow by logging the error message only, with no dialog
 * shown and nothing emitted.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class RedeemGiftCardErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result>, error: Throwable) {
        logV("CATCH_FUN -> ${error.message}")
    }
}
