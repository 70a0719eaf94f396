/*
 * Holds a list of term strings and shows each one in a data-bound row; the caller replaces or
 * empties the list through addTerms and clearTerms, and each of these redraws every row.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemCashbackTermBinding

class PayFullCashbackTermAdapter() :
    RecyclerView.Adapter<PayFullCashbackTermAdapter.ViewHolder>() {

    /**
     * Changed only through the two methods below, which keeps getItemCount in step with the rows
     * on screen.
     */
    private val mData = mutableListOf<String>()

    inner class ViewHolder(private val mBinding: ItemCashbackTermBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(term: String) {
            mBinding.term = term
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCashbackTermBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mData[position])
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Replaces the current terms rather than appending, so calling it twice leaves only the second
     * list; an empty list shows no rows.
     */
    fun addTerms(terms: List<String>) {
        with(mData) {
            clear()
            addAll(terms)
        }
        notifyDataSetChanged()
    }

    fun clearTerms() {
        with(mData) { clear() }
        notifyDataSetChanged()
    }
}
