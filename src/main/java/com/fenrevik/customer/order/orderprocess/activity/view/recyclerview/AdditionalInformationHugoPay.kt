/*
 * Binds a row that uses no item data: once a non-null summary item arrives, a tap on
 * additionalInfoHugoPay asks the listener to run goToHugoPayPolitics.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.view.View
import com.fenrevik.customer.databinding.AdditionalInformationHugoPayBinding
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter

class AdditionalInformationHugoPay(itemView: View, val viewType: Int,
     val listener: OrderProcessPresenter.InstructionsListener?): BaseViewHolder(itemView,viewType) {
    private val mBinding:AdditionalInformationHugoPayBinding = AdditionalInformationHugoPayBinding.bind(itemView)

    override fun bindItem(item: SummaryItem?, position: Int) {
        // With a null item no click listener is set, so any listener from an earlier bind stays.
        if(item!=null) {
            mBinding.additionalInfoHugoPay.setOnClickListener {
                // The listener is nullable; without one the tap does nothing.
                listener?.goToHugoPayPolitics()
            }
        }
    }

}
