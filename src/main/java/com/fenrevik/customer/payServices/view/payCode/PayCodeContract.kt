/*
 * Pairs a Presenter interface with a View interface for the pay-code screen. The Presenter feeds
 * pay-code type data to a list through holder creation, binding and item count, tracks a default
 * item and error text, and starts manual or automatic code checks. The View offers loading, error
 * and navigation callbacks.
 */
package com.fenrevik.customer.payServices.view.payCode

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.PayCodeType
import com.fenrevik.customer.payServices.view.payCode.holder.BasePayCodeTypeViewHolder

interface PayCodeContract {

    interface Presenter {
        fun setHugoUserManager(hugoUserManager : HugoUserManager?)
        fun setContext(ctx : Context?)
        /**
         * Same shape as a list adapter's create and bind hooks, so an adapter can hand both steps
         * to the presenter.
         */
        fun onCreateCodeTypeHolder(parent: ViewGroup, viewType: Int): BasePayCodeTypeViewHolder
        fun onBindCodeTypeHolder(holder: BasePayCodeTypeViewHolder, position: Int)
        fun getPayCodeTypeObject(): PayCodeType?
        fun getPayCodeType(value: String)
        fun getBundle(isManual: Boolean): Bundle?
        fun getCodeTypeItem(position: Int): PayCodeType.DetailCode?
        fun updateCodeTypeDefault(position: Int)
        fun getCodeTypeCount(): Int
        fun getTypeDefault(): PayCodeType.DetailCode?
        fun getErrorMessage(): String
        fun getErrorCode(): String
        fun setErrorMessage(error: String)
        /**
         * The manual check takes the code plus a reference, a service code and a Long transaction
         * value, while the automatic check takes only the code.
         */
        fun validateCodeManual(code: String, reference: String, serviceCode: String, transaction: Long)
        fun validateCodeAutomatic(code: String)
    }

    interface View {
        fun validatedCode()
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun gotoPaymentInformation()
        fun loadRefreshPage()
        fun loadPayCode()
    }
}
