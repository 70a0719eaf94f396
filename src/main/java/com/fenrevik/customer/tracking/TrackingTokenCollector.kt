/*
 * Receives the tracking-token response as a flow collector and, on success, stores the token in
 * the view model's user manager before starting the follow-up check chosen by nextStep. Any other
 * outcome posts the view model's general error message, and a null emission is ignored.
 */
package com.fenrevik.customer.tracking

import android.text.TextUtils
import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

// nextStep: 1 checks the active task status, 2 checks the order count once the token is stored
class TrackingTokenCollector(
    private val viewModel: TrackingViewModel,
    private val nextStep: Int
) : FlowCollector<TrackingServiceModel?> {
    override suspend fun emit(value: TrackingServiceModel?) {
        if (value != null) {
            // Both the 200 code and the exact SUCCESS type are required, and if either check fails
            // the error branch runs.
            if (value.code == 200 && TextUtils.equals(value.type, "SUCCESS")) {
                viewModel.hugoUserManager.trackingToken = value.data!!.token
                when (nextStep) {
                    1 -> viewModel.checkStatusTask()
                    2 -> viewModel.checkCountOrders()
                    else -> {
                        viewModel.errorMessageLiveData.postValue(
                            InfoMessage(viewModel.generalMessage, true)
                        )
                    }
                }
            } else {
                viewModel.errorMessageLiveData.postValue(
                    InfoMessage(
                        viewModel.generalMessage,
                        true
                    )
                )
            }
        }
    }
}
