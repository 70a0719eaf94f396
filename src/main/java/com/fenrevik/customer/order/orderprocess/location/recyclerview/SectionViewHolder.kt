/*
 * Shows a group title row using only the item's name. The adapter uses it for both view types 1
 * and 3, binding ItemLocationGroupTitleBinding to either title layout.
 */
package com.fenrevik.customer.order.orderprocess.location.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemLocationGroupTitleBinding
import com.fenrevik.customer.order.orderprocess.location.models.LocationItem

class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindViewHolder {
    private val mBinding: ItemLocationGroupTitleBinding = ItemLocationGroupTitleBinding.bind(itemView)
    override fun bind(item: LocationItem, position: Int) {
        mBinding.txtGroupName.text = item.name
    }
}
