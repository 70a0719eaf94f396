/*
 * Displays the client's address from a tracking-detail row. The item must be a TrackingDetailRow,
 * because any other type fails the cast with a ClassCastException.
 */
package com.fenrevik.customer.tracking.holders

import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingClientAddressRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingClientAddressHolder(
    private val trackingClientAddressRowBinding: TrackingClientAddressRowBinding
) : BaseBindingViewHolder(trackingClientAddressRowBinding.root) {
    override fun bindItem(item: Any, position: Int) {
        val trackingDetailRow: TrackingDetailRow = item as TrackingDetailRow
        trackingClientAddressRowBinding.textViewClientAddress.text =
            trackingDetailRow.clientAddress
    }
}
