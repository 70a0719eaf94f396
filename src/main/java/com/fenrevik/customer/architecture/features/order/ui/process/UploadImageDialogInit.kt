/*
 * Fills in the view of a payment-instructions dialog from an UploadVoucherDialogModel and wires
 * its continue button. It reveals the amount row, sets the title, payment line, amount and HTML
 * content, then makes the button close the dialog and start the fragment's permission check.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.UploadVoucherDialogModel
import com.fenrevik.customer.common.DialogFragment
import com.fenrevik.customer.common.extensions.parseHtml

internal class UploadImageDialogInit(

    private val model: UploadVoucherDialogModel,
    private val fragment: OrderProcessFragment,
    private val dialog: DialogFragment

) : (View) -> Unit {

    override fun invoke(view: View) {

        // Each id looked up here must exist in the inflated layout, as a missing view fails on
        // first use.
        view.findViewById<View>(R.id.linearAmount).visibility = View.VISIBLE
        val title = view.findViewById<TextView>(R.id.textViewTitle)
        val paymentWay = view.findViewById<TextView>(R.id.textViewPaymentWay)
        val amount = view.findViewById<TextView>(R.id.textViewAmount)
        val content = view.findViewById<TextView>(R.id.textViewContent)
        val continuePay = view.findViewById<Button>(R.id.buttonContinuePay)

        title.text = model.instructionsTitle
        paymentWay.text = fragment.getString(R.string.text_amount_pay_zelle, model.paymentType)
        // The amount is formatted by cash_label from the model's symbol and total.
        amount.text = fragment.getString(R.string.cash_label, model.symbol, model.total)
        content.parseHtml(model.instructionsContent)
        continuePay.text = fragment.getString(R.string.text_upload_pay_bill)

        continuePay.setOnClickListener {
            dialog.dismiss()
            fragment.checkAndRequestPermission()
        }
    }
}
