/*
 * Defines the presenter and view roles of the top-up checkout screen. The presenter takes its
 * context and managers through setters, fetches checkout data with getCheckout, and serves the
 * bill and detail rows to a list by creating and binding its holders. It then submits the payment
 * with payTopup. The view only switches between loading, checkout, error and success states. The
 * setters accept nulls, so nothing in the contract forces them to run before the network calls.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.CheckoutTopUp
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesManager
import com.fenrevik.customer.payServices.view.checkoutTopup.holder.BaseCheckoutTopUpViewHolder

interface CheckoutTopUpContract {
    interface Presenter {
        fun setContext(ctx: Context?)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        fun setCheckoutPayServicesManager(checkoutPayServicesManager: CheckoutPayServicesManager?)
        fun getBill(): CheckoutTopUp.BillTopUp?
        fun getDetailCount(): Int
        fun getDetailPay(): CheckoutTopUp.DetailPay?
        fun getDetailList(): ArrayList<CheckoutTopUp.DetailCheckout>?
        fun getDetailItem(position: Int): CheckoutTopUp.DetailCheckout?
        fun onCreateCheckoutHolder(parent: ViewGroup, viewType: Int): BaseCheckoutTopUpViewHolder
        fun onBindCheckoutHolder(holder: BaseCheckoutTopUpViewHolder, position: Int)
        /**
         * Takes the same identifying fields as getCheckout, plus a subtotal and the card fields.
         */
        fun payTopup(serviceCode: String, transaction: Long, amount: Double, subtotal: Double, reference: String,
                     isValueProvider: Boolean, phone: String, country: String, cardId: String, cardType: String,
                     ccStart: String, ccEnd: String)

        fun getCheckout(serviceCode: String, transaction: Long, amount: Double, phone: String,
                        country: String, reference: String, isValueProvider: Boolean)

        fun getTransactionId(): String?
        fun getErrorMessage(): String
        fun setErrorMessage(error: String)
        fun getInfoCheckout(): CheckoutTopUp?
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showCheckout()
        /**
         * showError takes no message, so the view has to fetch the text elsewhere, for example
         * from getErrorMessage after setErrorMessage.
         */
        fun showError()
        fun paySuccess()
    }
}
