/*
 * Binds the checkout's additional-information row: the item's paymentType decides whether
 * layoutRefund shows, and a tap on that layout forwards to the listener's goToRefundPolitics.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.text.TextUtils
import android.view.View
import com.fenrevik.customer.databinding.AdditionalInformationCheckoutBinding
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter

class AdditionalInformationViewHolder(val binding: AdditionalInformationCheckoutBinding,
                                      val viewType: Int,
                                      val listener: OrderProcessPresenter.InstructionsListener?):BaseViewHolder(binding.root,viewType) {

    override fun bindItem(item: SummaryItem?, position: Int) {
        // With a null item nothing changes, so a recycled holder keeps the visibility and listener
        // from its last item.
        if(item!=null) {
            // The refund notice is shown only for card payments
            if (TextUtils.equals(item.paymentType, "CC")) {
                binding.layoutRefund.visibility = View.VISIBLE
            } else {
                binding.layoutRefund.visibility = View.GONE
            }

            // The listener is attached even when the layout is GONE; a GONE view cannot be tapped,
            // so it only fires for card payments.
            binding.layoutRefund.setOnClickListener {
                listener?.goToRefundPolitics()
            }
        }
    }
}
