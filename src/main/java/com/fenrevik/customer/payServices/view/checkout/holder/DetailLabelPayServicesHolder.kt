/*
 * Binds a caption row that shows only the bill's labelIndication text, casting the item to
 * Bill.DetailBill and ignoring all its other fields.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

import android.content.Context
import com.fenrevik.customer.databinding.LayoutBillLabelPayServiceBinding
import com.fenrevik.customer.payServices.models.Bill

class DetailLabelPayServicesHolder(val binding: LayoutBillLabelPayServiceBinding, val context: Context) :
    BaseCheckoutPayServicesViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
        val bill = item as Bill.DetailBill

        binding.textViewLabelBill.text = bill.labelIndication
    }
}
