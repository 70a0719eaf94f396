/*
 * Base of the top-up amount rows and the factory that builds them from a HolderAmount view type.
 * An adapter then binds each holder with an item typed as Any and its position.
 */
package com.fenrevik.customer.payServices.view.topup.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutAmountTopupBinding
import com.fenrevik.customer.databinding.LayoutAmountTopupExtraBinding
import com.fenrevik.customer.databinding.LayoutListTelephonyBinding

abstract class BaseAmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: Any, position: Int)

    companion object {
        // Maps the HolderAmount view type to its holder; unknown types get the amount tile.
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // EXTRA and the default tile inflate the same layout but get different holder
                // classes, so they differ only in how they bind; EXTRA_2 has a layout of its own.
                HolderAmount.EXTRA ->
                    ExtraAmountHolder(LayoutAmountTopupBinding.inflate(inflater, parent, false), parent.context)
                HolderAmount.TELEPHONY ->
                    TelephonyHolder(LayoutListTelephonyBinding.inflate(inflater, parent, false), parent.context)
                HolderAmount.EXTRA_2 ->
                    ExtraAmountHolder2(LayoutAmountTopupExtraBinding.inflate(inflater, parent, false), parent.context)
                else ->
                    AmountHolder(LayoutAmountTopupBinding.inflate(inflater, parent, false), parent.context)
            }
        }
    }
}
