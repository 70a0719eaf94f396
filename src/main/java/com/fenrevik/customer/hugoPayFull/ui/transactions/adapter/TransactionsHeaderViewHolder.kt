/*
 * Binds the given section title into the header row's single text view, replacing any title left
 * from an earlier binding.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R

class TransactionsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val transactionsTitle: TextView = itemView.findViewById(R.id.textTransactionsPageTitle)

    fun bind(title: String) {
        transactionsTitle.text = title
    }
}
