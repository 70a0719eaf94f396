/*
 * Callback for the CVC dialog. It closes the dialog, then sends the activity's current cardId, the
 * validity flag, the entered text and the field to the view model's updateCVC.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.payment.creditCardList.CVCDialog

class CheckoutShipmentCvcRequestCallback(
    private val dialog: CVCDialog,
    private val activity: CheckoutShipmentActivity
) : (Boolean, String?, CardVerificationCodeEditText?) -> Unit {
    override fun invoke(isValid: Boolean, text: String?, editText: CardVerificationCodeEditText?) {
        dialog.dismiss()
        activity.viewModel.updateCVC(
                activity.cardId,
                isValid,
                text,
                editText
        )
    }
}
