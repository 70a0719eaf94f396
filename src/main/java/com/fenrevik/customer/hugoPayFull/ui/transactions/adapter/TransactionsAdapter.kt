/*
 * Shows a read-only list of TransactionSectionModel entries as header, transaction and footer
 * rows. getItemViewType derives the type from label and section, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder binds headers with the label, transactions with the inner
 * item and onItemClick, and footers with the section model and onViewMoreClick.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionSectionModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

class TransactionsAdapter(private val transactionsList: List<TransactionSectionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks default to no-ops and are handed to holders as values during binding, so they
     * need to be set before rows bind.
     */
    var onItemClick: (item: TransactionItemModel) -> Unit = { }
    var onViewMoreClick: (item: TransactionSectionModel) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_transactions_page_header, parent, false)
                TransactionsHeaderViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_transactions_page_footer, parent, false)
                TransactionsFooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_full_transaction, parent, false)
                TransactionsBodyViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return transactionsList.size
    }

    // 0 = header, 1 = transaction, 2 = footer
    override fun getItemViewType(position: Int): Int {
        // Label is checked first, so an entry with both label and section is a header. An empty
        // label with section "more" gives 2, and both empty gives 1.
        return when {
            transactionsList[position].label.isNotEmpty() -> {
                0
            }
            transactionsList[position].section.isNotEmpty() -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as TransactionsHeaderViewHolder
                viewHolder.bind(transactionsList[position].label)
            }
            1 -> {
                val viewHolder = holder as TransactionsBodyViewHolder
                // Null transactions skip binding, so a recycled row keeps the previous
                // transaction's content.
                transactionsList[position].transactions?.let { viewHolder.bind(it, onItemClick) }
            }
            2 -> {
                val viewHolder = holder as TransactionsFooterViewHolder
                viewHolder.bind(transactionsList[position], onViewMoreClick)
            }
        }
    }
}
