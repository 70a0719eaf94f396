/*
 * Fills the Zelle sheet: binds the instructions model, makes both final texts visible and attaches
 * listeners to the email, the code, the second final text and the close button, which dismisses
 * the sheet.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.makeVisible
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.SheetZelleBinding
import com.fenrevik.customer.models.ClientProfile

class CheckoutZelleSheetInitializer(
    private val instructions: ClientProfile.ZelleInstructions,
    private val fragment: CheckoutFragment
) : (SheetZelleBinding, BottomSheetDialogFragment) -> Unit {
    override fun invoke(view: SheetZelleBinding, sheet: BottomSheetDialogFragment) {
        view.setModel(instructions)
        // Both final texts are shown, but only txtFinal2 also gets a click listener below.
        view.txtFinal.makeVisible()
        view.txtFinal2.makeVisible()

        view.txtEmail.setSafeOnClickListener(CopyEmailClick(fragment, view))
        view.txtCode.setSafeOnClickListener(CopyCodeClick(fragment, view))
        view.txtFinal2.setSafeOnClickListener(CopyFinalClick(fragment, view))
        view.btnClose.setSafeOnClickListener(DismissZelleClick(sheet))
    }
}
