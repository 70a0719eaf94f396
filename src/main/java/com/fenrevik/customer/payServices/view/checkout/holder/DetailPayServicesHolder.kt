/*
 * Binds one label and value line of the checkout breakdown from a DetailPay.DetailCheckout,
 * copying both strings into their text views as given, without formatting.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

import android.content.Context
import com.fenrevik.customer.databinding.LayoutDetailPayServicesBinding
import com.fenrevik.customer.payServices.models.DetailPay

class DetailPayServicesHolder(val binding: LayoutDetailPayServicesBinding, val context: Context) :
    BaseCheckoutPayServicesViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
        val detailPay = item as DetailPay.DetailCheckout

        binding.textViewDescription.text = detailPay.label
        binding.textViewTotal.text = detailPay.value
    }
}
