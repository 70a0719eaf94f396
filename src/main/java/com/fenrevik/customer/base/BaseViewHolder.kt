/*
 * Defines the base type for list row holders and a factory that turns an integer view type into a
 * concrete holder with its row layout inflated. createViewHolder picks the holder subclass and its
 * layout in one step. bindItem is the one hook each subclass must implement to fill its row from
 * an untyped item and its position.
 */
package com.fenrevik.customer.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.common.HolderType
import com.fenrevik.customer.home.holder.ActiveOrderHolder
import com.fenrevik.customer.home.holder.ActiveRideHolder
import com.fenrevik.customer.home.holder.HistoryDateHolder
import com.fenrevik.customer.home.holder.HistoryOrderHolder
import com.fenrevik.customer.home.holder.HistoryPayServiceHolder
import com.fenrevik.customer.home.holder.HistoryRideHolder
import com.fenrevik.customer.home.holder.ProfileOptionHolder
import com.fenrevik.customer.home.holder.SectionHolder

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The item arrives as Any, so each subclass must cast it to the model it expects.
     */
    abstract fun bindItem(item: Any, position: Int)
    companion object {
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Several types share a layout: active orders, history orders and pay services all use
            // item_active_order, and active and history rides both use layout_active_ride.
            return when (viewType) {
                // Passing false for attachToRoot lets the parent supply layout params while
                // RecyclerView attaches the row itself.
                HolderType.PROFILE_OPTION_HOLDER -> ProfileOptionHolder(layoutInflater.inflate(R.layout.basic_information_options_list, parent, false), parent.context)
                HolderType.ACTIVE_ORDER_HOLDER -> ActiveOrderHolder(layoutInflater.inflate(R.layout.item_active_order, parent, false), parent.context)
                HolderType.HISTORY_ORDER_HOLDER -> HistoryOrderHolder(layoutInflater.inflate(R.layout.item_active_order, parent, false), parent.context)
                HolderType.HISTORY_PAY_SERVICE -> HistoryPayServiceHolder(layoutInflater.inflate(R.layout.item_active_order, parent, false), parent.context)
                HolderType.ACTIVE_RIDE_HOLDER -> ActiveRideHolder(layoutInflater.inflate(R.layout.layout_active_ride, parent, false), parent.context)
                HolderType.HISTORY_RIDE_HOLDER -> HistoryRideHolder(layoutInflater.inflate(R.layout.layout_active_ride, parent, false), parent.context)
                HolderType.HISTORY_DATE_HOLDER -> HistoryDateHolder(layoutInflater.inflate(R.layout.layout_history_date, parent, false), parent.context)
                // SECTION_HOLDER and any id without a branch here, such as SERVICE_HOLDER, get a
                // section row; it is the only holder built without a context.
                HolderType.SECTION_HOLDER -> SectionHolder(layoutInflater.inflate(R.layout.item_section_name, parent, false))
                else -> SectionHolder(layoutInflater.inflate(R.layout.item_section_name, parent, false))
            }
        }
    }
}
