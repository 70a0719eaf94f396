/*
 * Handles a payments-data flow error by returning at once, with no emit and no rethrow.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.PaymentsData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PaymentsData>.checkPaymentsAccountCatch(it: Throwable) {
	return
}
