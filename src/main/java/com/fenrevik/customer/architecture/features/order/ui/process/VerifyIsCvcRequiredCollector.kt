/*
 * Routes each CVC-check result into the order view model: a success that needs a CVC starts
 * loading and asks for a dialog, a success that doesn't confirms the order, and a failure posts an
 * error snackbar.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.CVCDialogModel
import com.fenrevik.customer.payment.models.CvcDataResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyIsCvcRequiredCollector(
    private val viewModel: OrderProcessViewModel
) : FlowCollector<CvcDataResponseModel> {

    override suspend fun emit(value: CvcDataResponseModel) {
        if (value.success) {
            if (value.dataCvcRequired.isRequired) {
                viewModel.startLoadingRequest()
                // The dialog gets the native-input flag, plus the card ending and brand from the
                // currently selected payment section.
                viewModel.showDialogRequestCVC.postValue(
                    CVCDialogModel(
                        value.dataCvcRequired.useNativeInput,
                        viewModel.currentSectionsSelected.payment.cardEnd,
                        viewModel.currentSectionsSelected.payment.brand
                    )
                )
            } else {
                viewModel.confirmProcessOrder()
            }
        } else {
            viewModel.snackBarErrorMessageLiveData.postValue(R.string.sory_prob_occur)
        }
    }
}
