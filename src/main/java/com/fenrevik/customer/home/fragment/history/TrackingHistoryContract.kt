/*
 * Declares the view, presenter and model roles for the active-orders and order-history screen. The
 * view only switches between lists, progress bars and empty states. The presenter loads orders for
 * the user and also serves list adapters with counts, items and view holders. The model takes
 * fetch requests for a client and reports back through callbacks.
 */
package com.fenrevik.customer.home.fragment.history

import android.view.ViewGroup
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.managers.HugoUserManager

interface TrackingHistoryContract {

    interface View {
        fun initActiveOrdersList()
        fun showProgressActiveOrders()
        fun showProgressHistoryOrders()
        fun initOrderHistoryList()
        fun initEmptyView(option: Int)
    }

    interface Presenter {
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        fun getOrderHistory(month: String, year: String)
        fun getActiveOrders()
        fun getActiveOrdersCount(): Int?
        fun getActiveOrderItem(position: Int): Any?
        fun onCreateActiveOrderHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
        fun onBindActiveOrderHolder(holder: BaseViewHolder, position: Int)
        fun getHistoryOrdersCount(): Int?
        fun onCreateHistoryOrderHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
        fun onBindHistoryOrderHolder(holder: BaseViewHolder, position: Int)
        fun getHistoryOrderItem(position: Int): Any?
        fun getRideOrders(token: String, language: String)
    }

    interface Model {
        /**
         * Both fetches report completion through an optional callback whose Boolean says whether
         * any orders came back; month and year travel as strings.
         */
        fun getOrdersHistory(clientId: String?, currentTerritory: String?, month: String, year: String, onGetHistoryOrders: ((haveOrders : Boolean) -> Unit?)?)
        fun getActiveOrders(clientId: String?, onGetActiveOrders: ((haveOrders : Boolean) -> Unit?)?)
        fun getActiveOrdersCount(): Int
        fun getActiveOrderItem(position: Int): Any
        fun getHistoryOrderItem(position: Int): Any
        fun getHistoryOrdersCount(): Int
    }
}
