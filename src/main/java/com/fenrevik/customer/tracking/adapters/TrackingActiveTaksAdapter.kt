/*
 * Adapts the active-order list to a RecyclerView by passing count, view type, holder creation and
 * binding to the tracking view model, which owns the data.
 */
package com.fenrevik.customer.tracking.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.tracking.TrackingViewModel

class TrackingActiveTaksAdapter(private val trackingViewModel: TrackingViewModel): RecyclerView.Adapter<BaseBindingViewHolder>() {
    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        trackingViewModel.onBindActiveOrderHolder(holder, position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return trackingViewModel.onCreateActiveOrderHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return trackingViewModel.activeOrdersCount
    }

    /**
     * The same view type is returned for every position, so all rows share one holder layout.
     */
    override fun getItemViewType(position: Int): Int {
        return trackingViewModel.itemViewType
    }

}
