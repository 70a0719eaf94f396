/*
 * Shows a list of Prizes as RecyclerView rows, each with the coupon as its title and the count
 * followed by a localized suffix as its description. updateData swaps in a whole new list and
 * rebinds every row. onCreateViewHolder stores the parent context, which onBindViewHolder then
 * uses to look up that suffix.
 */
package com.fenrevik.customer.refer.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Prizes
import com.fenrevik.customer.databinding.ItemPrizeAvailableBinding

class ReferralPrizesAdapter(private var mItems: List<Prizes>) :
    RecyclerView.Adapter<ReferralPrizesAdapter.PrizeViewHolder>() {

    /**
     * Stays null until the first view holder is created; binding reads it with a safe call.
     */
    private var mContext: Context? = null

    fun updateData(items: List<Prizes>) {
        mItems = emptyList()
        mItems = items
        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        holder.binding.prizeTitle.text = mItems[position].coupon
        // For example, a count of 3 gives "3 " followed by the prizes_coupon string.
        holder.binding.prizeDescription.text =
            "${mItems[position].count} ${mContext?.getString(R.string.prizes_coupon)}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        mContext = parent.context
        val binding =
            ItemPrizeAvailableBinding.inflate(LayoutInflater.from(parent.context))
        return PrizeViewHolder(binding)
    }

    override fun getItemCount() = mItems.size

    class PrizeViewHolder(var binding: ItemPrizeAvailableBinding) :
        RecyclerView.ViewHolder(binding.root)
}
