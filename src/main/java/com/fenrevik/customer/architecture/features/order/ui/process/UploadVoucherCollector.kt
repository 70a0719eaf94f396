/*
 * Applies an uploaded voucher to the current selection: it sets a localized label, marks that a
 * voucher image exists and stores the returned invoice URL and name.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.UploadVoucherModel
import kotlinx.coroutines.flow.FlowCollector

class UploadVoucherCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<UploadVoucherModel> {

    override suspend fun emit(value: UploadVoucherModel) {
        // No success check is made, so every emitted value overwrites the voucher fields.
        viewModel.currentSectionsSelected.voucherLabel.set(
            viewModel.resourceManager.getString(
                R.string.text_see_img_zelle
            )
        )
        viewModel.currentSectionsSelected.hasVoucherImage.set(true)
        viewModel.currentSectionsSelected.voucherUrl.set(value.invoiceUrl)
        viewModel.currentSectionsSelected.voucherImageName.set(value.invoiceName)
    }
}
