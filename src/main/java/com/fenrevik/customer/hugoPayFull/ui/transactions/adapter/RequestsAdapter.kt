/*
 * Shows a mutable list of RequestsSectionModel entries as header and request rows. getItemViewType
 * picks each row's type from the entry's label, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder casts the holder back and binds it with the entry at that position.
 * deleteItem changes the same list that getItemCount reads, so row removal and the item count stay
 * in step.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestsSectionModel

/**
 * The list reference is kept as passed, so deleteItem also removes the entry from the caller's
 * list.
 */
class RequestsAdapter(private val requestsList: ArrayList<RequestsSectionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: (item: RequestsSectionModel) -> Unit = { }

    /**
     * Position must be inside the list or the lookup throws. The list shrinks before
     * notifyItemRemoved, so RecyclerView reads the new count.
     */
    fun deleteItem(position: Int) {
        val model = requestsList[position]
        requestsList.remove(model)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_transactions_page_header, parent, false)
                TransactionsHeaderViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_full_transaction, parent, false)
                RequestsBodyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_full_transaction, parent, false)
                DeletableRequestViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return requestsList.size
    }

    // 0 = header (item has a label), 1 = request body
    override fun getItemViewType(position: Int): Int {
        return if (requestsList[position].label.isNotEmpty()) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as TransactionsHeaderViewHolder
                viewHolder.bind(requestsList[position].label)
            }
            1 -> {
                val viewHolder = holder as RequestsBodyViewHolder
                // onItemClick is handed over as a value at bind time, so assigning a new callback
                // only reaches rows bound afterwards.
                viewHolder.bind(requestsList[position], onItemClick)
            }
            else -> {
                val viewHolder = holder as DeletableRequestViewHolder
                viewHolder.bind(requestsList[position], onItemClick)
            }
        }
    }
}
