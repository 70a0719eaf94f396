/*
 * Fills a shipment row with origin and destination addresses, their descriptions and optional
 * attachment text, and lets the user expand or collapse the extra address details. bindItem writes
 * every field from the row's shipmentDetail and sets a click handler on the more-detail text that
 * calls showDetailAddress. That method reads the origin detail layout's visibility to choose the
 * direction, then fades both detail layouts and swaps the more-detail label, so origin and
 * destination open and close as a pair.
 */
package com.fenrevik.customer.tracking.holders

import android.animation.Animator
import android.content.Context
import android.view.View

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.TrackingShipmentRowBinding
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingShipmentDetailHolder(
    private val trackingShipmentRowBinding: TrackingShipmentRowBinding,
    val context: Context
) : BaseBindingViewHolder(
    trackingShipmentRowBinding.root
) {
    /**
     * Toggles both detail layouts, but only the origin layout's visibility is checked, so the
     * destination layout just follows it. A layout counts as hidden only once a collapse animation
     * has ended and set it to GONE.
     */
    private fun showDetailAddress() {
        if (trackingShipmentRowBinding.linearLayoutAddressOriginDetail.visibility == View.GONE) {
            trackingShipmentRowBinding.textViewMoreDetail.text =
                context.getString(R.string.tracking_history_detail_address_b)
            trackingShipmentRowBinding.linearLayoutAddressOriginDetail.visibility =
                View.VISIBLE
            // Starts nearly transparent, at 0.06, so the posted animation fades it up to full
            // opacity.
            trackingShipmentRowBinding.linearLayoutAddressOriginDetail.alpha = 0.06f
            with(trackingShipmentRowBinding.linearLayoutAddressOriginDetail) {
                // The animation is posted so it runs on a later turn of the view's message queue,
                // after the visibility change. setListener(null) removes the listener left by an
                // earlier collapse, which would otherwise set the layout back to GONE when this
                // fade-in ends.
                post {
                    animate()
                        .translationY(1f)
                        .alpha(1f)
                        .setListener(null)
                }
            }

            trackingShipmentRowBinding.linearLayoutAddressDestinationDetail.visibility =
                View.VISIBLE
            trackingShipmentRowBinding.linearLayoutAddressDestinationDetail.alpha = 0.06f
            with(trackingShipmentRowBinding.linearLayoutAddressDestinationDetail) {
                post {
                    animate()
                        .translationY(1f)
                        .alpha(1f)
                        .setListener(null)
                }
            }
        } else {
            trackingShipmentRowBinding.textViewMoreDetail.text =
                context.getString(R.string.tracking_history_detail_address)
            // Collapse fades to alpha 0 first and hides the layout only in onAnimationEnd, so the
            // layout keeps its space until the fade finishes.
            trackingShipmentRowBinding.linearLayoutAddressOriginDetail
                .animate()
                .translationY(0f)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        trackingShipmentRowBinding.linearLayoutAddressOriginDetail.visibility =
                            View.GONE
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                })

            trackingShipmentRowBinding.linearLayoutAddressDestinationDetail
                .animate()
                .translationY(0f)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        trackingShipmentRowBinding.linearLayoutAddressDestinationDetail.visibility =
                            View.GONE
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                })
        }
    }

    /**
     * Casts item to TrackingDetailRow, so binding any other item type throws ClassCastException.
     */
    override fun bindItem(item: Any, position: Int) {
        val data = item as TrackingDetailRow
        val shipment = data.shipmentDetail

        trackingShipmentRowBinding.textViewAddressOrigin.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_point_origin, 0, 0, 0
        )
        // compoundDrawablePadding is in pixels, so 12 is a raw pixel gap between the point icon
        // and the address text.
        trackingShipmentRowBinding.textViewAddressOrigin.compoundDrawablePadding = 12
        trackingShipmentRowBinding.textViewAddressOrigin.text = shipment.clientAddressOrigin.address
        trackingShipmentRowBinding.textViewAddressOriginDesc.text = shipment.descriptionOrigin
        trackingShipmentRowBinding.textViewAddressOriginExtraDesc.text =
            shipment.extraDescriptionOrigin
        // An empty attachment string hides the attachment view. The else branch is needed because
        // a recycled holder may still show the previous row's attachment.
        val originAttachmentSize = shipment.attachmentOrigin.length
        if (originAttachmentSize > 0) {
            trackingShipmentRowBinding.textViewAddressOriginAttachment.visibility = View.VISIBLE
            trackingShipmentRowBinding.textViewAddressOriginAttachment.text =
                shipment.attachmentOrigin
            trackingShipmentRowBinding.textViewAddressOriginAttachment
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_tracking, 0, 0, 0
                )
            trackingShipmentRowBinding.textViewAddressOriginAttachment.compoundDrawablePadding = 10
        } else {
            trackingShipmentRowBinding.textViewAddressOriginAttachment.visibility = View.GONE
        }

        trackingShipmentRowBinding.textViewAddressDestination.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_point_destination, 0, 0, 0
        )
        trackingShipmentRowBinding.textViewAddressDestination.compoundDrawablePadding = 12
        trackingShipmentRowBinding.textViewAddressDestination.text =
            shipment.clientAddressDestination.address
        trackingShipmentRowBinding.textViewAddressDestinationDesc.text =
            shipment.descriptionDestination
        trackingShipmentRowBinding.textViewAddressDestinationExtraDesc.text =
            shipment.extraDescriptionDestination

        // Same rule as the origin attachment: only a non-empty string shows the view, icon and
        // 10-pixel padding.
        val destinationAttachmentSize = shipment.attachmentDestination.length
        if (destinationAttachmentSize > 0) {
            trackingShipmentRowBinding.textViewAddressDestinationAttachment.visibility = View.VISIBLE
            trackingShipmentRowBinding.textViewAddressDestinationAttachment.text =
                shipment.attachmentDestination
            trackingShipmentRowBinding.textViewAddressDestinationAttachment
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_tracking, 0, 0, 0
                )
            trackingShipmentRowBinding.textViewAddressDestinationAttachment.compoundDrawablePadding =
                10
        } else {
            trackingShipmentRowBinding.textViewAddressDestinationAttachment.visibility = View.GONE
        }

        // Setting the listener on each bind replaces the one from the previous binding, so a tap
        // always acts on this holder's current views.
        trackingShipmentRowBinding.textViewMoreDetail.setOnClickListener { showDetailAddress() }
    }
}
