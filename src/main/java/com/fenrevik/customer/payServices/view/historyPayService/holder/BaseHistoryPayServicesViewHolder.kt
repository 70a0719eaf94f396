/*
 * Base of the pay-service history rows and the factory that builds them. An adapter passes a view
 * type from HolderHistoryPayService to createViewHolder and later hands each holder an item typed
 * as Any, with its position, through bindItem.
 */
package com.fenrevik.customer.payServices.view.historyPayService.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutDetailPayServicesBinding
import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding

abstract class BaseHistoryPayServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: Any, position: Int)

    companion object {
        // Maps the HolderHistoryPayService view type to its holder; unknown types get the detail row.
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseHistoryPayServicesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Only TOTAL gets a row of its own; both rows reuse the checkout's total and
                // detail layouts, inflated unattached because RecyclerView adds the row itself.
                HolderHistoryPayService.TOTAL ->
                    TotalHistoryPayServiceHolder(LayoutTotalPayServicesBinding.inflate(inflater, parent, false), parent.context)
                else ->
                    DetailLabelHistoryPayServiceHolder(LayoutDetailPayServicesBinding.inflate(inflater, parent, false), parent.context)
            }
        }
    }
}
