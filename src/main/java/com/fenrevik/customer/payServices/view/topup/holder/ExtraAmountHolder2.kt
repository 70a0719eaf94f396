/*
 * Holds the extra amount layout; binding ignores both item and position and changes no views.
 */
package com.fenrevik.customer.payServices.view.topup.holder

import android.content.Context

import com.fenrevik.customer.databinding.LayoutAmountTopupExtraBinding

class ExtraAmountHolder2(val binding: LayoutAmountTopupExtraBinding, val context: Context): BaseAmountViewHolder(binding.root){

    override fun bindItem(item: Any, position: Int) {
    }
}
