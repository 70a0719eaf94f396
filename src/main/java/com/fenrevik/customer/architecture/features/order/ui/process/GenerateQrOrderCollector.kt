/*
 * Handles the QR order generation result after ending the loading state. On success it either
 * completes the order or opens the QR screen with the image, decrypted total, QR id, language and
 * the user's currency, which defaults to USD. On failure it logs a checkout error event and shows
 * an error dialog with the server message.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.models.GenerateQrModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import com.fenrevik.customer.common.clevertap.sendCheckoutOrderErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class GenerateQrOrderCollector(private val viewModel: OrderProcessViewModel, private val lang: String) :
    FlowCollector<GenerateQrModel>{
    override suspend fun emit(value: GenerateQrModel) {

        viewModel.endLoadingRequest()
        when (value.success) {
            true -> {
                // A successful response with code 5303 goes straight to the successful-order flow
                // and skips the QR screen.
                if (value.code == 5303)
                    viewModel.successfulOrderProcess()
                else
                    viewModel.navigateTo(
                        OrderProcessFragmentDirections.actionGenerateQr(
                            value.data.image_qr,
                            "${viewModel.currentSectionsSelected.totals.total.decrypt()}",
                            value.data.qr_id,
                            lang,
                            viewModel.hugoUserManager.currency ?:"USD"

                        )
                    )

            }
            else -> {
                // The same server message and code feed both the analytics event and the dialog.
                sendCheckoutOrderErrorEvent(value.message, value.code)
                viewModel.errorDialogProperties.postValue(
                    DialogModel(
                        message = value.message
                    )
                )
            }
        }

    }
}
