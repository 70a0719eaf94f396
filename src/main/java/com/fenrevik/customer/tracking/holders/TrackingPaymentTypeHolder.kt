/*
 * Shows the payment method of a tracking-detail row as a localized label.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingPaymentTypeRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingPaymentTypeHolder(
    private val trackingPaymentTypeRowBinding: TrackingPaymentTypeRowBinding, val context: Context
) : BaseBindingViewHolder(trackingPaymentTypeRowBinding.root) {
    override fun bindItem(item: Any, position: Int) {
        val trackingDetailRow: TrackingDetailRow = item as TrackingDetailRow
        // Matching is exact and case-sensitive, so "cash" and "CC" get their labels, while
        // anything else, such as "CASH" or "card", leaves the text empty.
        trackingPaymentTypeRowBinding.textViewPaymentType.text =
            when (trackingDetailRow.paymentType) {
                "cash" -> context.getString(R.string.tracking_detail_payment_cash)
                "CC" -> context.getString(R.string.tracking_detail_payment_cc)
                else -> ""
            }
    }
}
