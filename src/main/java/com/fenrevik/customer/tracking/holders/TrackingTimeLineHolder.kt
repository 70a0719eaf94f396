/*
 * Binds one step of the tracking timeline: the status label and time, which of two icons shows,
 * and the text colour. bindItem picks a triple of pending-icon visibility, success-icon visibility
 * and colour from whether the step has a time and is selected. It then applies that triple to both
 * icons and both texts.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingTimelineRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingTimeLineHolder (
    private val trackingTimelineRowBinding: TrackingTimelineRowBinding,
    val context: Context
) : BaseBindingViewHolder(
    trackingTimelineRowBinding.root
) {
    override fun bindItem(item: Any, position: Int) {
        val data = item as TrackingDetailRow
        val trackingTimeLineItem = data.trackingTimeLineItem
        trackingTimelineRowBinding.textViewLabelStatus.text = trackingTimeLineItem.label
        trackingTimelineRowBinding.textViewTimeStatus.text = trackingTimeLineItem.time
        // A selected step with a time shows the success icon in hugo_app_color. A step with a time
        // that is not selected shows the pending icon in waterloo. A step with an empty time also
        // shows the pending icon, in cadet_blue, whatever isSelected is.
        var (trackingImageStatusVisibility, pendingIconVisibility, color) = when {
            trackingTimeLineItem.time.isNotEmpty() && trackingTimeLineItem.isSelected -> Triple(
                View.GONE,
                View.VISIBLE,
                ContextCompat.getColor(context, R.color.hugo_app_color)
            )
            trackingTimeLineItem.time.isNotEmpty() && trackingTimeLineItem.isSelected.not() -> Triple(
                View.VISIBLE,
                View.GONE,
                ContextCompat.getColor(context, R.color.waterloo)
            )
            else -> Triple(
                View.VISIBLE,
                View.GONE,
                ContextCompat.getColor(context, R.color.cadet_blue)
            )
        }
        trackingTimelineRowBinding.imageViewTimeIconPending.visibility = trackingImageStatusVisibility
        trackingTimelineRowBinding.imageViewTimeIconSuccess.visibility = pendingIconVisibility
        trackingTimelineRowBinding.textViewLabelStatus.setTextColor(color)
        trackingTimelineRowBinding.textViewTimeStatus.setTextColor(color)
    }
}
