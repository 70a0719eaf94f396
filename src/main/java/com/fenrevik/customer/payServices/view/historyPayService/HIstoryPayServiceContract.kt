/*
 * Declares the contract between the pay-service history screen and its presenter. The view asks
 * the presenter to fetch a transaction by id and then reads its rows through the count, item and
 * holder methods, while the presenter answers only through the four view callbacks.
 */
package com.fenrevik.customer.payServices.view.historyPayService

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.HistoryPayService
import com.fenrevik.customer.payServices.view.historyPayService.holder.BaseHistoryPayServicesViewHolder

interface HIstoryPayServiceContract {
    interface Presenter{

        fun setContext(ctx: Context?)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        fun getHistory(id: String)

        /**
         * The presenter's setter forwards the text to its manager, so the value set here is the
         * one the getter returns next.
         */
        var errorMessage: String
        val historyCount: Int
        val historyDetail: ArrayList<HistoryPayService.Charges>?
        fun getHistoryItem(position: Int): HistoryPayService.Charges?
        val infoBill: HistoryPayService?
        fun onBindHistoryHolder(holder: BaseHistoryPayServicesViewHolder, position: Int)
        fun onCreateHistoryHolder(parent: ViewGroup, viewType: Int): BaseHistoryPayServicesViewHolder
    }
    interface View{
        fun showHistory()
        fun showLoading()
        fun hideLoading()
        fun showError()
    }
}
