/*
 * Handles the product-existence check before checkout: it ends the loading state, then starts a QR
 * order, shows the pre-cancel dialog or applies a server dialog, and shows the snackbar on
 * failure.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.KeyCheckoutModel
import kotlinx.coroutines.flow.FlowCollector

class CheckProductsExistenceCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<KeyCheckoutModel> {
    override suspend fun emit(value: KeyCheckoutModel) {

        viewModel.endLoadingRequest()
        when (value.success) {
            true -> {

                // An empty dialog action means no server dialog is pending, so the flow continues
                // by payment type.
                if (value.data.dialog.action.isEmpty()) {
                    val paymentT = viewModel.getCheckoutParams(true).paymentType.lowercase()
                    // Any payment type whose lowercased name contains "qr" goes to QR generation;
                    // the rest show the stored pre-cancel details.
                    if (paymentT.contains("qr")) {
                        viewModel.generateQrOrder(viewModel.getCheckoutParams(true).lang)
                    } else {
                        viewModel.showPreCancelOrdenDialog.postValue(viewModel.detailOrderPreCancel)
                    }
                } else
                    viewModel.setPropertiesDialog(value.data.dialog)

            }
            else -> viewModel.setSnackBarMessage()
        }

    }
}
