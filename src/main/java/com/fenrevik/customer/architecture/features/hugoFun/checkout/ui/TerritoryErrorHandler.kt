/*
 * Handles a failed territory request by logging the error message only, so territoriesFun is not
 * touched and nothing is emitted to the collector.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class TerritoryErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<List<AvailableTerritoryModel>>,
        error: Throwable
    ) {
        logV("CATCH_FUN -> ${error.message}")
    }

}
