/*
 * Lists payment line items in a RecyclerView, each row showing a description and an amount
 * prefixed with the currency symbol from HugoUserManager. addItems replaces the whole list and
 * redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from
 * the item at that position.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.databinding.ItemOrderPaymentBinding
import com.fenrevik.customer.home.activity.scheduled.models.CalculatedItem
import com.fenrevik.customer.managers.HugoUserManager

class PaymentItemsAdapter : RecyclerView.Adapter<PaymentItemsAdapter.ViewHolder>() {

    private val items = arrayListOf<CalculatedItem>()

    /**
     * Clears before adding, so each call replaces the list rather than appending to it; an empty
     * list empties the view.
     */
    fun addItems(items: List<CalculatedItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemOrderPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: CalculatedItem) {
            binding.txtDescription.text = item.description
            // Joins the symbol and the value's default string form with no separator or rounding.
            binding.txtValue.text = "${HugoUserManager.getSymbolMoney()}${item.value}"
        }

    }

    override fun onBindViewHolder(holder: PaymentItemsAdapter.ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PaymentItemsAdapter.ViewHolder {
        val binding = ItemOrderPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
