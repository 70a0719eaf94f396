/*
 * Handles the outcome of a CVCDialog: it closes the dialog first and then forwards the save-card
 * flag, the CVC status and the CVC field, either of the last two possibly null, unchanged to the
 * view model's updateCVC.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.payment.creditCardList.CVCDialog

internal class RequestCvcCallback(

    private val dialog: CVCDialog,
    private val fragment: OrderProcessFragment

) : (Boolean, String?, CardVerificationCodeEditText?) -> Unit {

    override fun invoke(saveCard: Boolean, cvcStatus: String?, cardVerificationCodeEditText: CardVerificationCodeEditText?) {
        dialog.dismiss()
        fragment.viewModel.updateCVC(saveCard, cvcStatus, cardVerificationCodeEditText)
    }
}
