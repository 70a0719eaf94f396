/*
 * Confirm handler for the delete-card dialog: it closes the dialog, then deletes the card held in
 * the fragment's cardItem, read at click time.
 */
package com.fenrevik.customer.hugoPay.ui.home

import com.fenrevik.customer.payment.creditCardList.DialogDeleteCardConfirm

internal class DeleteCardConfirmAction(
    private val dialog: DialogDeleteCardConfirm,
    private val fragment: HomeHugoPayFragment,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val idCardToDelete = fragment.cardItem.id
        fragment.homeHugoPayViewModel.deleteCard(idCardToDelete)
    }
}
