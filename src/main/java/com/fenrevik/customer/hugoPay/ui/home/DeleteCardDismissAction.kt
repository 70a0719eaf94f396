/*
 * Cancel path of the delete-card dialog: it only closes the dialog and deletes nothing.
 */
package com.fenrevik.customer.hugoPay.ui.home

import com.fenrevik.customer.payment.creditCardList.DialogDeleteCardConfirm

internal class DeleteCardDismissAction(private val dialog: DialogDeleteCardConfirm) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
