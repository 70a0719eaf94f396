/*
 * Shows the takeout location row: bindItem shows or hides the whole row by the item's isVisible
 * flag and fills name and address from the shared CurLocation.locationToProcess, while a tap posts
 * a MessageEvent with the holder's position and view type on the default EventBus.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutLocationTakeoutBinding
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import org.greenrobot.eventbus.EventBus

class LocationViewHolder(itemView: View, viewType: Int) : BaseViewHolder(itemView,viewType) {

    private val mBinding = LayoutLocationTakeoutBinding.bind(itemView)

    /**
     * The click listener is set once per holder; adapterPosition is read at tap time, so it gives
     * the row's current position.
     */
    init {
        itemView.setOnClickListener {
            EventBus.getDefault()
                .post(MessageEvent(adapterPosition, viewType))
        }
    }

    override fun bindItem(item: SummaryItem?, position: Int) {
        // item must not be null; a null item throws NullPointerException here.
        itemView.visibility = if (item!!.isVisible) View.VISIBLE else View.GONE
        // Hidden rows get 0×0 layout params as well as GONE, so they take no space; visible rows
        // get full width and wrapped height again because the holder may have been recycled from a
        // hidden row.
        itemView.layoutParams = if (item.isVisible) RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ) else RecyclerView.LayoutParams(0, 0)

        // With no location set, both text views keep what they showed before.
        CurLocation.locationToProcess?.let { address ->
            mBinding.locationName.text = address.name
            mBinding.locationAddress.text = address.address
        }
    }
}
