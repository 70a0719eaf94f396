/*
 * Base for the checkout row holders, plus a factory that picks the subclass and binding by view
 * type. Both subclasses cast the item passed to bindItem to CheckoutTopUp.DetailCheckout, so that
 * is the only type they accept. TOTAL (2) builds a TotalPayTopUpHolder from the total layout.
 * DETAIL_CHARGE (1) and every other value build a DetailLabelPayTopUpHolder from the detail
 * layout.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.LayoutDetailPayServicesBinding
import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding

abstract class BaseCheckoutTopUpViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: Any, position: Int)

    companion object {
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseCheckoutTopUpViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // For example, viewType 2 gives the total holder, while 1 or an unmatched 3 fall
            // through to the detail-label holder.
            return when (viewType) {
                HolderCheckoutTopUp.DETAIL_CHARGE -> {
                    val viewItem: View = inflater.inflate(R.layout.layout_detail_pay_services, parent, false)
                    val binding = LayoutDetailPayServicesBinding.inflate(inflater, parent, false)
                    DetailLabelPayTopUpHolder(binding, parent.context)
                }
                HolderCheckoutTopUp.TOTAL -> {
                    val viewItem: View = inflater.inflate(R.layout.layout_total_pay_services, parent, false)
                    val binding = LayoutTotalPayServicesBinding.inflate(inflater, parent, false)
                    TotalPayTopUpHolder(binding, parent.context)
                }
                else -> {
                    val viewItem: View = inflater.inflate(R.layout.layout_detail_pay_services, parent, false)
                    val binding = LayoutDetailPayServicesBinding.inflate(inflater, parent, false)
                    DetailLabelPayTopUpHolder(binding, parent.context)
                }

            }
        }
    }

}
