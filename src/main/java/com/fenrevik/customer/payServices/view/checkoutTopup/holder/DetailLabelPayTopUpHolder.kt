/*
 * Fills a detail checkout row with one item's label and value.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup.holder

import android.content.Context

import com.fenrevik.customer.databinding.LayoutDetailPayServicesBinding
import com.fenrevik.customer.payServices.models.CheckoutTopUp

class DetailLabelPayTopUpHolder(
    val binding: LayoutDetailPayServicesBinding,
        val context: Context
): BaseCheckoutTopUpViewHolder(binding.root) {
    override fun bindItem(item: Any, position: Int) {
        // A cast failure throws ClassCastException when the item is not a DetailCheckout.
        val dto = item as CheckoutTopUp.DetailCheckout
        binding.textViewDescription.text = dto.label
        binding.textViewTotal.text = dto.value

    }

}
