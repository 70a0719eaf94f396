/*
 * Handles the gift card sheet's submit click. It reads and trims the typed code, then either
 * passes it to the profile presenter and closes the sheet, or shows a long toast.
 */
package com.fenrevik.customer.home.fragment.profile

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.databinding.SheetGiftCardBinding

internal class GiftCardSubmitListener(
    private val binding: SheetGiftCardBinding,
    private val fragment: ProfileInformationFragment,
    private val sheet: BottomSheetDialogFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val code = binding.promoCode.text.toString().trim()
        if (code.isNotEmpty()) {
            view.hideKeyboard()
            fragment.profileInformationPresenter.addGiftCard(code)
            sheet.dismiss()
        } else {
            // Blank input leaves the sheet open and shows the code_promo string instead.
            Toast.makeText(fragment.activity, fragment.getString(R.string.code_promo), Toast.LENGTH_LONG).show()
        }
    }

}
