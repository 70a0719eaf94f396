/*
 * Fills a dialog binding from a CreditsZelleModel and the checkout fragment: it sets the binding's
 * data, lifecycle owner and view model, hands the phone field and flag image to fragment fields,
 * applies a digit filter, initialises the view model's date, and then wires the date, accept and
 * cancel buttons.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.fragment.app.DialogFragment

import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.DialogMovilYummyBinding

internal class MovilDialogBinder(
    private val model: CreditsZelleModel,
    private val fragment: CheckoutFragment
) : (DialogMovilYummyBinding, DialogFragment) -> Unit {
    override fun invoke(view: DialogMovilYummyBinding, dialog: DialogFragment) {
        view.data = model

        view.lifecycleOwner = fragment
        view.viewModelMovil = fragment.viewModel

        // fragment.dropdownMenu receives dropdownList as its argument through the bound reference.
        view.dropdownList.apply(fragment::dropdownMenu)
        fragment.numberPhone = view.edtNumberPhone
        fragment.imgFlagMovil = view.imgFlag

        // Limit the phone number input to 10 digits
        fragment.numFilter = 10
        fragment.assignFilter()

        fragment.viewModel.initDateMovil()

        view.btnDate.setSafeOnClickListener(OpenCalendarClick(fragment))
        view.btnAcceptMovil.setSafeOnClickListener(AcceptMovilClick(fragment, dialog))
        view.btnCancelMovil.setSafeOnClickListener(DismissMovilClick(dialog))
    }
}
