/*
 * Common base of the pay-services checkout rows and the factory that builds them. An adapter
 * passes a view type from HolderCheckoutPayServices to createViewHolder, then calls bindItem with
 * an item typed only as Any and its position. Each subclass must therefore cast the item to the
 * type it shows.
 */
package com.fenrevik.customer.payServices.view.checkout.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutBillLabelPayServiceBinding
import com.fenrevik.customer.databinding.LayoutBillPayServiceBinding
import com.fenrevik.customer.databinding.LayoutDetailPayServicesBinding
import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding

abstract class BaseCheckoutPayServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: Any, position: Int)

    companion object {
        // Maps the HolderCheckoutPayServices view type to its holder; unknown types get the bill row.
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseCheckoutPayServicesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Each holder gets a fresh binding inflated without attaching it, because
                // RecyclerView adds the row to the parent itself; the parent's context is passed
                // along for the holder's use.
                HolderCheckoutPayServices.DETAIL_BILL ->
                    DetailPayServicesHolder(LayoutDetailPayServicesBinding.inflate(inflater, parent, false), parent.context)
                HolderCheckoutPayServices.TOTAL_BILL ->
                    TotalPayServicesHolder(LayoutTotalPayServicesBinding.inflate(inflater, parent, false), parent.context)
                HolderCheckoutPayServices.LABEL_BILL ->
                    DetailLabelPayServicesHolder(LayoutBillLabelPayServiceBinding.inflate(inflater, parent, false), parent.context)
                else ->
                    CheckoutPayServicesHolder(LayoutBillPayServiceBinding.inflate(inflater, parent, false), parent.context)
            }
        }
    }
}
