/*
 * Fills one transaction-style row from a RequestsSectionModel. The inner requests entry supplies
 * the logo, title, date and amount, and a row click hands the whole section model back to the
 * caller. RequestsAdapter creates this holder for view types other than 0 and 1 and calls bind on
 * each rebind.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestsSectionModel

class DeletableRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val transactionLogo: ImageView = itemView.findViewById(R.id.imageItemTransactionLogo)
    private val transactionTitle: TextView = itemView.findViewById(R.id.textItemTransactionTitle)
    private val transactionDate: TextView = itemView.findViewById(R.id.textItemTransactionDate)
    private val transactionAmount: TextView = itemView.findViewById(R.id.textItemTransactionAmount)

    fun bind(request: RequestsSectionModel, onItemClick: (RequestsSectionModel) -> Unit) {
        // When requests is null nothing is set, so a recycled row keeps its earlier content and
        // click listener.
        request.requests?.let {
            if (it.picture.isNotEmpty()) {
                transactionLogo.setImageGlide(it.picture, null, true)
            } else {
                transactionLogo.setImageResource(R.drawable.ic_avatar_placeholder)
            }
            transactionTitle.text = it.label
            transactionDate.text = it.date
            transactionAmount.text = it.amount
            itemView.setOnClickListener { onItemClick(request) }
        }
    }
}
