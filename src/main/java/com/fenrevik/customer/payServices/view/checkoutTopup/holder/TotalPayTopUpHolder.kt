/*
 * Fills the total row with a DetailCheckout's label and value. It reads the same fields as the
 * detail row but writes them into the total layout's views.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup.holder

import android.content.Context

import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding
import com.fenrevik.customer.payServices.models.CheckoutTopUp

class TotalPayTopUpHolder(
    val binding: LayoutTotalPayServicesBinding,
    val context: Context
) : BaseCheckoutTopUpViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
        val dto = item as CheckoutTopUp.DetailCheckout
        binding.textViewTotalLabel.text = dto.label
        binding.textViewTotalPay.text = dto.value
    }
}
