/*
 * Handles a thrown error from the CVC-requirement check by posting the same generic snackbar
 * message that the collector posts for an unsuccessful response.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.R
import com.fenrevik.customer.payment.models.CvcDataResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CvcDataResponseModel>.onVerifyIsCvcRequiredError(
    viewModel: OrderProcessViewModel,
    e: Throwable
) {
    viewModel.snackBarErrorMessageLiveData.postValue(R.string.sory_prob_occur)
}
