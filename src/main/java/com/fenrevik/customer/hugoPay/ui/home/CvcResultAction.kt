/*
 * Handles the CVC dialog's result: it closes the dialog, then passes the validity flag, error
 * message and field to the home view model with the pending payment's card id.
 */
package com.fenrevik.customer.hugoPay.ui.home

import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.payment.creditCardList.CVCDialog

internal class CvcResultAction(private val dialog: CVCDialog, private val fragment: HomeHugoPayFragment) :
    (Boolean, String?, CardVerificationCodeEditText?) -> Unit {
    override fun invoke(isValid: Boolean, errorMessage: String?, cvcCardField: CardVerificationCodeEditText?) {
        dialog.dismiss()
        // Without payTransactionParams, the result is dropped.
        fragment.payTransactionParams?.let {
            fragment.homeHugoPayViewModel.updateCVC(isValid, errorMessage, cvcCardField, it.id_card)
        }
    }
}
