/*
 * Binds the pickup location of a tracking-detail row, showing the partner's location name and
 * address in two text views.
 */
package com.fenrevik.customer.tracking.holders

import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingPickUpAddressRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingPickUpAddressHolder(
    private val trackingPickUpAddressRowBinding: TrackingPickUpAddressRowBinding
) : BaseBindingViewHolder(trackingPickUpAddressRowBinding.root) {
    /**
     * The name and address both come from partnerInfo, which is read once for each field.
     */
    override fun bindItem(item: Any, position: Int) {
        // Any item that is not a TrackingDetailRow throws a ClassCastException here.
        val trackingDetailRow: TrackingDetailRow = item as TrackingDetailRow
        trackingPickUpAddressRowBinding.textViewPartnerName.text =
            trackingDetailRow.partnerInfo.locationName
        trackingPickUpAddressRowBinding.textViewPickUpAddress.text =
            trackingDetailRow.partnerInfo.locationAddress
    }
}
