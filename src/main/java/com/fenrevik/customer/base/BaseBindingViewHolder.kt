/*
 * Builds RecyclerView holders: an adapter calls createViewHolder with a view type number, and the
 * matching row binding is inflated against the parent and wrapped in a holder whose bindItem later
 * fills it. View types 14 through 28 map to the payment-type, payment-card, card-list,
 * active-order and tracking holders, and each branch returns directly. Some holders also receive
 * parent.context for their own use. Because bindItem takes Any, the item an adapter passes for a
 * position has to match what the holder chosen for that position's view type reads.
 */
package com.fenrevik.customer.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemCardListLayoutBinding
import com.fenrevik.customer.databinding.ItemImagePaymentTypeYummyBinding
import com.fenrevik.customer.databinding.ItemOrdersActiveBinding
import com.fenrevik.customer.databinding.ItemPaymentCardBinding
import com.fenrevik.customer.databinding.ItemPaymentTypeBinding
import com.fenrevik.customer.databinding.LayoutAddressAndDeliveryTypeBinding
import com.fenrevik.customer.databinding.TrackingCallRequestRowBinding
import com.fenrevik.customer.databinding.TrackingClientAddressRowBinding
import com.fenrevik.customer.databinding.TrackingPaymentTypeRowBinding
import com.fenrevik.customer.databinding.TrackingPickUpAddressRowBinding
import com.fenrevik.customer.databinding.TrackingProductRowBinding
import com.fenrevik.customer.databinding.TrackingShipmentRowBinding
import com.fenrevik.customer.databinding.TrackingSummaryRowBinding
import com.fenrevik.customer.databinding.TrackingTimelineRowBinding
import com.fenrevik.customer.databinding.TrackingTotalRowBinding
import com.fenrevik.customer.payment.creditCardList.CardHolder
import com.fenrevik.customer.payment.type_select.PaymentCardHolder
import com.fenrevik.customer.payment.type_select.PaymentTypeHolder
import com.fenrevik.customer.payment.type_select.YummyPaymentTypeHolder
import com.fenrevik.customer.tracking.holders.TrackingActiveOrderHolder
import com.fenrevik.customer.tracking.holders.TrackingAddressAndDeliveryHolder
import com.fenrevik.customer.tracking.holders.TrackingCallRequestHolder
import com.fenrevik.customer.tracking.holders.TrackingClientAddressHolder
import com.fenrevik.customer.tracking.holders.TrackingPaymentTypeHolder
import com.fenrevik.customer.tracking.holders.TrackingPickUpAddressHolder
import com.fenrevik.customer.tracking.holders.TrackingProductHolder
import com.fenrevik.customer.tracking.holders.TrackingShipmentDetailHolder
import com.fenrevik.customer.tracking.holders.TrackingSummaryHolder
import com.fenrevik.customer.tracking.holders.TrackingTimeLineHolder
import com.fenrevik.customer.tracking.holders.TrackingTotalHolder

/**
 * Subclasses provide bindItem; the constructor only forwards itemView to RecyclerView.ViewHolder.
 */
abstract class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called with one item and its adapter position; the item's runtime type has to fit the holder
     * that was created for that position's view type.
     */
    abstract fun bindItem(item: Any, position: Int)

    companion object {

        /**
         * Payment Type tracker
         */

        private fun getItemPaymentTypeBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): PaymentTypeHolder {
            // attachToParent is false because RecyclerView adds the view itself; passing the
            // parent still lets the layout's root params resolve against it.
            val binding = ItemPaymentTypeBinding.inflate(layoutInflater, parent, false)
            return PaymentTypeHolder(binding, parent.context)


        }


        // Each call inflates a fresh view, e.g. viewType 22 yields a TrackingProductHolder over a
        // new TrackingProductRowBinding.
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // Unknown view types fall back to the payment type holder
            when (viewType) {


                // Uses the same helper as the fallback at the end, so type 14 and any unmatched
                // value produce identical holders.
                14 -> {

                    return getItemPaymentTypeBinding(layoutInflater, parent)

                }

                15 -> {
                    val binding = ItemPaymentCardBinding.inflate(layoutInflater, parent, false)
                    return PaymentCardHolder(binding, parent.context)
                }

                // Holders built from the binding alone, with no context, are the ones for types
                // 16, 19, 24, 25, 26 and 28.
                16 -> {
                    val binding = ItemCardListLayoutBinding.inflate(layoutInflater, parent, false)
                    return CardHolder(binding)
                }
                /**
                 * Active Order tracking
                 */

                17 -> {
                    val binding = ItemOrdersActiveBinding.inflate(layoutInflater, parent, false)
                    return TrackingActiveOrderHolder(binding, parent.context)
                }

                18 -> {
                    val binding = TrackingTimelineRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingTimeLineHolder(binding, parent.context)
                }
                19 -> {
                    val binding =
                        TrackingClientAddressRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingClientAddressHolder(binding)
                }
                20 -> {
                    val binding = TrackingShipmentRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingShipmentDetailHolder(binding, parent.context)
                }
                21 -> {
                    val binding =
                        TrackingPaymentTypeRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingPaymentTypeHolder(binding, parent.context)
                }
                22 -> {
                    val binding = TrackingProductRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingProductHolder(binding, parent.context)
                }
                23 -> {
                    val binding = TrackingSummaryRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingSummaryHolder(binding, parent.context)
                }
                24 -> {
                    val binding = TrackingTotalRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingTotalHolder(binding)
                }
                25 -> {
                    val binding =
                        TrackingCallRequestRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingCallRequestHolder(binding)
                }

                26 -> {
                    val binding =
                        TrackingPickUpAddressRowBinding.inflate(layoutInflater, parent, false)
                    return TrackingPickUpAddressHolder(binding)
                }

                // Arguments are split over lines but the call is the same as in the other
                // branches: inflate with the parent and do not attach.
                27 -> {
                    val binding = LayoutAddressAndDeliveryTypeBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    return TrackingAddressAndDeliveryHolder(binding, parent.context)
                }

                // The last mapped type; any value above 28 falls through the when.
                28 -> {
                    val binding =
                        ItemImagePaymentTypeYummyBinding.inflate(layoutInflater, parent, false)
                    return YummyPaymentTypeHolder(binding)
                }


            }


            // Reached only when no branch matched, that is viewType below 14 or above 28; for
            // example 0 or 29 returns a PaymentTypeHolder.
            return getItemPaymentTypeBinding(layoutInflater, parent)
        }

    }
}
