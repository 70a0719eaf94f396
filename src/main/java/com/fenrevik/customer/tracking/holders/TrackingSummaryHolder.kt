/*
 * Binds a summary line of label and amount from the row's totalTrackingRow and picks its
 * background. The row whose label is exactly "Subtotal" gets the top-line drawable, and every
 * other row gets a white background.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingSummaryRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingSummaryHolder(
    private val trackingSummaryRowBinding: TrackingSummaryRowBinding,
    private val context: Context
) : BaseBindingViewHolder(
    trackingSummaryRowBinding.root
) {
    override fun bindItem(item: Any, position: Int) {
        val data = item as TrackingDetailRow
        trackingSummaryRowBinding.textViewLabel.text = data.totalTrackingRow.desc
        trackingSummaryRowBinding.textViewAmount.text = data.totalTrackingRow.value

        // The match is case-sensitive. TextUtils.equals returns false for a null label instead of
        // throwing, and the else branch resets any background left by a recycled holder.
        if (TextUtils.equals("Subtotal", data.totalTrackingRow.desc)) {
            trackingSummaryRowBinding.layoutItemSummary.background =
                ContextCompat.getDrawable(this.context, R.drawable.top_line_background)
        } else {
            trackingSummaryRowBinding.layoutItemSummary.background =
                ContextCompat.getDrawable(this.context, R.color.white)
        }
    }
}
