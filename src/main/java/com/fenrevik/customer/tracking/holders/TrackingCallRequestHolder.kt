/*
 * Shows one call-request subject in a list row and makes the subject text clickable.
 */
package com.fenrevik.customer.tracking.holders

import com.fenrevik.customer.architecture.data.models.CallRequestModel
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.LiveEvents.LiveEvent
import com.fenrevik.customer.databinding.TrackingCallRequestRowBinding

class TrackingCallRequestHolder(
    private val trackingCallRequestRowBinding: TrackingCallRequestRowBinding
): BaseBindingViewHolder(trackingCallRequestRowBinding.root) {

    override fun bindItem(item: Any, position: Int) {
        val callRequestModel = item as CallRequestModel
        trackingCallRequestRowBinding.textViewSubject.text = callRequestModel.subject
        // Only the subject text, not the whole row, takes the click, which publishes
        // CALL_REQUEST_SUBJECT_CLICKED with the position captured when the row was bound.
        trackingCallRequestRowBinding.textViewSubject.setOnClickListener {
            LiveEvents.publish(
                LiveEvent(LiveEvents.Cases.CALL_REQUEST_SUBJECT_CLICKED, position)
            )
        }
    }
}
