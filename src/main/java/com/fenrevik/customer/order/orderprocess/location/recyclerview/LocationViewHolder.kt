/*
 * Fills a location row from a LocationItem and forwards taps to a callback. The adapter builds it
 * for view type 4 and for every unlisted type, so ItemLocationListBinding is bound to both row
 * layouts.
 */
package com.fenrevik.customer.order.orderprocess.location.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ItemLocationListBinding
import com.fenrevik.customer.order.orderprocess.location.models.LocationItem

class LocationViewHolder(itemView: View, itemClickedListener: (position: Int) -> Unit) :
    RecyclerView.ViewHolder(itemView),
    BindViewHolder {
    private val mBinding: ItemLocationListBinding = ItemLocationListBinding.bind(itemView)

    init {
        itemView.setOnClickListener {
            // The position is read when the tap happens, so the callback gets the row's current
            // index rather than the one it had when the holder was created.
            itemClickedListener(adapterPosition)
        }
    }

    override fun bind(item: LocationItem, position: Int) {
        mBinding.txtLocationName.text = item.name
        mBinding.txtLocationAddress.text = item.address
        mBinding.imgSelected.setImageResource(if (item.clicked) R.drawable.ic_check_circle_ok else R.drawable.ic_check_circle_off)
    }
}
