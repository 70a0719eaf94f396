/*
 * An ItemTouchHelper callback that allows only left swipes and no drags, and that hands each
 * swiped row's position to the adapter's deleteItem.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.TransactionsHeaderViewHolder
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.RequestsAdapter

/**
 * Swiping a request row to the left removes it from the adapter; section headers don't swipe.
 */
class SwipeToDeleteCallback(private val adapter: RequestsAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 turns off swiping for header rows only; every other row keeps the left swipe
        // given to the constructor.
        return if (viewHolder is TransactionsHeaderViewHolder) 0 else super.getSwipeDirs(recyclerView, viewHolder)
    }

    /**
     * Drag directions are 0 and moves are refused, so rows cannot be reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The adapter decides what is removed at that row's position in its own data.
        adapter.deleteItem(viewHolder.bindingAdapterPosition)
    }
}
