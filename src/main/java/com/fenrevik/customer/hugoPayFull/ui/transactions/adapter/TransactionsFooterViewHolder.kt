/*
 * Binds the footer row of a transactions section, showing its "view more" text and forwarding
 * clicks with the section model only when the section's viewMore flag is set.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionSectionModel

class TransactionsFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val transactionsFooter: TextView = itemView.findViewById(R.id.textTransactionsPageFooter)

    fun bind(
        transaction: TransactionSectionModel,
        onViewMoreClick: (TransactionSectionModel) -> Unit
    ) {
        // When viewMore is false, the footer is hidden and its click listener cleared.
        if (transaction. viewMore) {
            transactionsFooter.visibility = View.VISIBLE
            // The lambda captures this bind's section, so a recycled footer reports its current
            // section.
            transactionsFooter.setOnClickListener { onViewMoreClick(transaction) }
        } else {
            transactionsFooter.visibility = View.GONE
            transactionsFooter.setOnClickListener(null)
        }
    }
}
