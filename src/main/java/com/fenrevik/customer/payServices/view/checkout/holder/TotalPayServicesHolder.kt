/*
 * Binds the total row from a DetailPay.DetailCheckout, the same model the detail rows use. Only
 * the target text views differ, so the item's view type alone decides whether it is styled as a
 * total.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

import android.content.Context
import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding
import com.fenrevik.customer.payServices.models.DetailPay

class TotalPayServicesHolder(val binding: LayoutTotalPayServicesBinding, val context: Context) :
    BaseCheckoutPayServicesViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
        val totalPay = item as DetailPay.DetailCheckout

        binding.textViewTotalLabel.text = totalPay.label
        binding.textViewTotalPay.text = totalPay.value
    }
}
