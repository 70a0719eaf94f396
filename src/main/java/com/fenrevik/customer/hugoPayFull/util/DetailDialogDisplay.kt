/*
 * Maps a transaction's type, and for transfers its movement type, to the matching detail dialog,
 * and shows that dialog with the type as its fragment tag.
 */
package com.fenrevik.customer.hugoPayFull.util

import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.DetailCashInFragment
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.ReceiveDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

/**
 * Opens the detail dialog that matches a transaction's type; types without a detail open nothing.
 */
object DetailDialogDisplay {

    fun showDetailDialog(transaction: TransactionItemModel, fragmentManager: FragmentManager, fromHome: Boolean) {
        // A "TRANS" with movementType "INC" opens the receive detail, and any other "TRANS" opens
        // the send detail. A "REQ" uses id instead of hugoId and passes the inverse of fromHome.
        // Unknown types return without showing anything.
        val dialog = when (transaction.type) {
            "TRANS" -> if (transaction.movementType == "INC") ReceiveDetailNoteFragment(transaction.hugoId)
                else SendDetailNoteFragment(transaction.hugoId, fromHome)
            "REQ" -> RequestDetailNoteFragment(transaction.id, !fromHome)
            "QR" -> QrDetailNoteFragment(transaction.hugoId)
            "CAI" -> DetailCashInFragment(transaction.hugoId)
            else -> return
        }
        // The tag is the type, so dialogs of different types get different tags.
        dialog.show(fragmentManager, transaction.type)
    }
}
