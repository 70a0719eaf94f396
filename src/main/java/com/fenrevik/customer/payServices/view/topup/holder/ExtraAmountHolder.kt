/*
 * Binds a TopUp item by clearing the amount layout's background and nothing else; a non-TopUp item
 * fails the cast.
 */
package com.fenrevik.customer.payServices.view.topup.holder

import android.content.Context

import com.fenrevik.customer.databinding.LayoutAmountTopupBinding
import com.fenrevik.customer.payServices.models.TopUp

class ExtraAmountHolder(val binding: LayoutAmountTopupBinding, val context: Context): BaseAmountViewHolder(binding.root){
    override fun bindItem(item: Any, position: Int) {
        // The cast result is never read, but the cast still rejects items of any other type.
        val items = item as TopUp
        binding.layoutAmount.background = null
    }

}
