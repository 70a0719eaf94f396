/*
 * RecyclerView adapter that hands every decision to the presenter: item count, view type, holder
 * creation and binding. The view type for a position is the `holder` field of the presenter's
 * history item, and that same number comes back as `viewType` when the presenter creates the
 * holder.
 */
package com.fenrevik.customer.payServices.view.historyPayService.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.payServices.view.historyPayService.HistoryPayServicePresenter
import com.fenrevik.customer.payServices.view.historyPayService.holder.BaseHistoryPayServicesViewHolder

class HistoryTotalsAdapter(val presenter: HistoryPayServicePresenter) :
    RecyclerView.Adapter<BaseHistoryPayServicesViewHolder>() {

    override fun getItemViewType(position: Int): Int = with(presenter) {
        // The `!!` throws a NullPointerException if the presenter has no item for a position below
        // `historyCount`.
        getHistoryItem(position)!!.holder
    }

    override fun onBindViewHolder(holder: BaseHistoryPayServicesViewHolder, position: Int) =
        with(presenter) {
            onBindHistoryHolder(holder, position)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHistoryPayServicesViewHolder =
        with(presenter) {
            onCreateHistoryHolder(parent, viewType).let { historyChargesHolder ->
                historyChargesHolder
            }
        }

    override fun getItemCount(): Int = with(presenter) {
        historyCount
    }

}
