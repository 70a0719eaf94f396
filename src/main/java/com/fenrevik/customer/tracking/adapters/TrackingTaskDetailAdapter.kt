/*
 * Feeds the tracking-detail rows to a RecyclerView by forwarding each adapter callback to the
 * tracking view model, which owns the row list.
 */
package com.fenrevik.customer.tracking.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.tracking.TrackingViewModel

class TrackingTaskDetailAdapter(private val trackingViewModel: TrackingViewModel): RecyclerView.Adapter<BaseBindingViewHolder>() {
    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        trackingViewModel.onBindTrackingRowHolder(holder,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return trackingViewModel.onCreateTrackingRowHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return trackingViewModel.trackingRowListCount
    }

    /**
     * Unlike the other tracking adapters, the view type depends on position, so rows can use
     * different holders created in onCreateTrackingRowHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return trackingViewModel.getTrackingRowViewType(position)
    }
}
