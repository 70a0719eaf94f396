/*
 * Feeds a list of icon strings to a RecyclerView. For each row it passes the string and its index
 * to a holder that BaseBindingViewHolder.createViewHolder builds from the view type.
 */
package com.fenrevik.customer.payment.type_select

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.base.BaseBindingViewHolder

/**
 * The list is read on every bind and count, so its size must not change without notifying the
 * adapter.
 */
class YummyPaymentTypeAdapter (private val icons: List<String>): RecyclerView.Adapter<BaseBindingViewHolder>(){
    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        holder.bindItem(icons[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder =
        BaseBindingViewHolder.createViewHolder(parent, viewType)

    override fun getItemCount(): Int = icons.size

    // every item uses the payment icon image view type
    override fun getItemViewType(position: Int): Int = 28
}
