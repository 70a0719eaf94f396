/*
 * Callback taking a front flag, an item string and a CVC input field: it dismisses the CVC dialog,
 * builds a VGSCollect instance for the vault id and environment read from Keys, and then
 * constructs an UpdateCVCModel from the view model's payCardToken plus those three arguments.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.verygoodsecurity.vgscollect.core.Environment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.UpdateCVCModel
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.payment.creditCardList.CVCDialog

internal class CvcRequestHandler(
    private val dialog: CVCDialog,
    private val fragment: CheckoutFragment
) : (Boolean, String?, CardVerificationCodeEditText?) -> Unit {
    override fun invoke(isFront: Boolean, item: String?, cvc: CardVerificationCodeEditText?) {
        dialog.dismiss()
        val vgsCollect = VGSCollect(
            fragment.requireActivity(),
            Keys.vgsVaultId(),
            Environment.valueOf(Keys.vgsEnvironment())
        )
        UpdateCVCModel(
            fragment.viewModel.payCardToken,
            isFront,
            item,
            cvc,
            vgsCollect
        )
    }
}
