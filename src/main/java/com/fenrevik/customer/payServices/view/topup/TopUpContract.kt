/*
 * Declares the view and presenter roles for the top-up screen. The presenter loads telephony
 * entries and then the amounts for a chosen service code and transaction, feeds two lists through
 * a shared holder type, and tracks one selection per list by position. The view only switches
 * between loading, list and error states and is told when data changes.
 */
package com.fenrevik.customer.payServices.view.topup

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Telephony
import com.fenrevik.customer.payServices.models.TopUp
import com.fenrevik.customer.payServices.view.topup.holder.BaseAmountViewHolder

interface TopUpContract {
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showTelephony()
        fun showAmounts()
        fun showError()
        fun notifyDataHasChange()
    }

    /**
     * Two parallel sets of count, create, bind and lookup methods drive the telephony list and the
     * amount list. Each list has its own selection setter and selection getters.
     */
    interface Presenter {
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        fun setContext(ctx: Context?)
        fun setErrorMessage(error: String)
        fun getErrorMessage(): String
        fun getTelephony()
        fun getAmounts(serviceCode: String, transaction: Long)
        fun getTelephonyCount(): Int
        fun onCreateTelephonyHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder
        fun onBindTelephonyHolder(holder: BaseAmountViewHolder, position: Int)
        /**
         * Nullable return so that callers can pass a position without checking the list size
         * first.
         */
        fun getTelephonyByPosition(position: Int): Telephony.Telephonies?
        fun getListTelephony(): ArrayList<Telephony.Telephonies>?
        fun getTelephonySelect(): Telephony.Telephonies?
        fun getPositionTelephonySelected(): Int?

        fun getAmountCount(): Int
        fun onCreateAmountHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder
        fun onBindAmountHolder(holder: BaseAmountViewHolder, position: Int)
        fun getAmountByPosition(position: Int): TopUp?
        fun getInfoTelephony(): Telephony?
        fun getAmountSelect(): TopUp?
        fun getListAmounts(): ArrayList<TopUp>?
        fun getPositionAmountSelected(): Int?

        fun setTelephonySelected(position: Int)
        /**
         * Selects an amount by its position in the current amount list, matching how
         * setTelephonySelected takes a position.
         */
        fun setAmount(position: Int)
    }
}
