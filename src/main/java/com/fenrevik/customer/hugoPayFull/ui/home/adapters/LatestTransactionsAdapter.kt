/*
 * Shows a fixed list of transactions as rows, inflating one layout per row and leaving the binding
 * and the click callback to LatestTransactionsViewHolder.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

class LatestTransactionsAdapter(private val latestTransactions: List<TransactionItemModel>) :
    RecyclerView.Adapter<LatestTransactionsViewHolder>() {

    /**
     * Defaults to a no-op. Each bind passes the value held at that moment to the row's click
     * listener, so assign it before rows are bound.
     */
    var onItemClick: ((TransactionItemModel) -> Unit) = {}

    override fun onBindViewHolder(holder: LatestTransactionsViewHolder, position: Int) {
        holder.bind(latestTransactions[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestTransactionsViewHolder {
        return LatestTransactionsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay_full_transaction, parent, false))
    }

    override fun getItemCount(): Int = latestTransactions.size
}
