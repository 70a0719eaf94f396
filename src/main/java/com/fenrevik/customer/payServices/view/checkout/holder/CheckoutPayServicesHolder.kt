/*
 * Binds a selectable bill row in the checkout list. It casts the item to Bill.DetailBill and fills
 * four labels from the bill's first two detail entries. It then shows the total and a checked or
 * unchecked marker, and reveals the edit button only for a bill that is both selected and
 * editable. Tapping the row does not change selection here: it publishes a SELECT_BILL event with
 * the adapter position through LiveEvents, and the listener decides what happens.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.LayoutBillPayServiceBinding
import com.fenrevik.customer.payServices.models.Bill
import java.util.Locale

class CheckoutPayServicesHolder(val binding: LayoutBillPayServiceBinding, val context: Context) :
    BaseCheckoutPayServicesViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
        // The cast throws ClassCastException if this holder is ever given an item that is not a
        // Bill.DetailBill.
        val bill = item as Bill.DetailBill

        val textViewLabel1: TextView = binding.textViewLabel1
        val textViewLabel2: TextView = binding.textViewLabel2
        val textViewLabel3: TextView = binding.textViewLabel3
        val textViewLabel4: TextView = binding.textViewLabel4
        val textViewTotal: TextView = binding.textViewTotal
        val billSelected: View = binding.billSelected
        val btnEdit: View = binding.btnEdit

        // An editable bill still hides its edit button until it is selected.
        btnEdit.visibility = if (bill.editable && bill.selected) View.VISIBLE else View.GONE


        binding.tvTotalLabel.text = context.getString(if (bill.edited) R.string.total_pay_edited else R.string.total_card_pay)

        val billPayService = binding.BillPayService

        // Holders are recycled, so clearing first stops a bill with fewer entries from showing
        // labels left over from a previously bound bill.
        textViewLabel1.text = ""
        textViewLabel2.text = ""
        textViewLabel3.text = ""
        textViewLabel4.text = ""

        // Only the first two labels of the bill are shown
        bill.detailBill.forEachIndexed { index, detailBill ->
            when (index) {
                // Only indexes 0 and 1 are read. With fewer than two entries, the unset labels
                // stay empty.
                0 -> {
                    textViewLabel1.text = detailBill.label
                    // The whole value is lowercased and then only its first letter is capitalized,
                    // so "ACME POWER" becomes "Acme power".
                    textViewLabel2.text = detailBill.value.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                }
                1 -> {
                    textViewLabel3.text = detailBill.label
                    textViewLabel4.text = detailBill.value
                }
            }
        }

        billSelected.background = if (bill.selected) {
            ContextCompat.getDrawable(context, R.drawable.bill_check)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bill_uncheck)
        }

        textViewTotal.text = bill.totalAmount

        billPayService.setOnClickListener {
            // The position is captured when the row is bound, so the event carries the index from
            // the last bind.
            LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.SELECT_BILL, position))
        }

    }
}
