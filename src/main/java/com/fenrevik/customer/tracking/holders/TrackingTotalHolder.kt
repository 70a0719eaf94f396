/*
 * Binds the total row with an uppercased label and the amount. When paymentType is
 * "punto_de_venta" or "pos", it also shows a Bs total next to the same amount.
 */
package com.fenrevik.customer.tracking.holders

import android.view.View

import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingTotalRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingTotalHolder (
    private val trackingTotalRowBinding: TrackingTotalRowBinding
) : BaseBindingViewHolder(
    trackingTotalRowBinding.root
) {
    override fun bindItem(item: Any, position: Int) {
        val data = item as TrackingDetailRow
        trackingTotalRowBinding.textViewLabel.text = data.totalTrackingRow.desc.uppercase()
        trackingTotalRowBinding.textViewAmount.text = data.totalTrackingRow.value

        if (data.paymentType == "punto_de_venta" || data.paymentType == "pos") {
            trackingTotalRowBinding.containerPosInfo.visibility = View.VISIBLE
            // A null usdToBs leaves the Bs text empty. Otherwise commas become periods, so 1,250
            // gives "1.250 Bs".
            trackingTotalRowBinding.textTotalBs.text = data.usdToBs?.let { "$it Bs".replace(",", ".") } ?: ""
            trackingTotalRowBinding.textTotalUsd.text = data.totalTrackingRow.value
        } else {
            trackingTotalRowBinding.containerPosInfo.visibility = View.GONE
        }
    }
}
