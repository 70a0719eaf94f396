/*
 * Fills the row that shows the order's delivery mode and the client address. The mode comes from
 * the delivery type stored in HugoUserManager, not from the row itself.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.LayoutAddressAndDeliveryTypeBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingAddressAndDeliveryHolder(
    private val trackingAddressAndDeliveryBinding: LayoutAddressAndDeliveryTypeBinding, val context: Context
): BaseBindingViewHolder(trackingAddressAndDeliveryBinding.root) {

    override fun bindItem(item: Any, position: Int) {
        val trackingDetailRow = item as TrackingDetailRow
        // A new HugoUserManager is built from the context on each bind.
        val hugoUserManager = HugoUserManager(context)


        // Each known delivery type maps to its uppercase label, and any other value leaves the
        // mode text empty.
        trackingAddressAndDeliveryBinding.textViewMode.text =  when(hugoUserManager.getDeliveryType()) {
            DeliveryType.Scheduled -> context.getString(R.string.tracking_schedule_order).uppercase()
            DeliveryType.OnDemand -> context.getString(R.string.tracking_on_demand_order).uppercase()
            DeliveryType.TakeOut -> context.getString(R.string.tracking_takeout_order).uppercase()

            else -> ""
        }
        trackingAddressAndDeliveryBinding.textViewAddress.text = trackingDetailRow.clientAddress
    }
}
