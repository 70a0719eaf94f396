/*
 * Maps a call-request-client result onto the view model's errorMessageLiveData: success posts a
 * localized confirmation with flag false, failure posts generalMessage with flag true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CallRequestClientModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

class TrackingViewModelCallRequestClientCollector(
    private val viewModel: TrackingViewModel
) : FlowCollector<CallRequestClientModel> {

    override suspend fun emit(value: CallRequestClientModel) {
        if (value.success) {
            // This LiveData carries success text too, so observers tell the two cases apart only
            // by the boolean flag.
            viewModel.errorMessageLiveData.postValue(
                InfoMessage(
                    viewModel.resourceManager.getString(R.string.feed_contact_success_call_request),
                    false
                )
            )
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
