/*
 * Declares the view and presenter roles for a checkout screen that lists bills, shows payment
 * totals and pays a service with a card. The view exposes hooks the presenter calls once
 * asynchronous work ends: loadCheckout after bills arrive, loadTotalsInfo after totals,
 * resultPayService after payment, and showError on failure. The presenter also feeds two adapter
 * lists, bills and payment details, through count, item and bind methods. Its setters supply the
 * context and managers that its requests read.
 */
package com.fenrevik.customer.payServices.view.checkout

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Bill
import com.fenrevik.customer.payServices.models.DetailPay
import com.fenrevik.customer.payServices.view.checkout.holder.BaseCheckoutPayServicesViewHolder

interface CheckoutPayServicesContract {
    interface View {
        fun loadCheckout()
        fun loadTotalsInfo()
        /**
         * Overload taking the amount, called when totals were requested for an edited amount.
         */
        fun loadTotalsInfo(newAmount:Double)
        fun showError()
        fun resultPayService()
        fun hideLoading()
        fun showLoading()
        fun showEditAmount(symbol: String, amount: Double, itemPosition: Int)
        fun notifyDataHasChange()
    }

    interface Presenter {
        fun getCheckoutBills(isManual: Boolean, capture: String, serviceCode: String, reference: String, value: String, transaction: Long)
        fun getCheckoutItem(position: Int):Bill.DetailBill?
        fun getCheckoutCount():Int
        fun getBundle(positionFeed:Int, positionCheckout: Int):Bundle?
        fun onBindCheckoutHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int)
        fun onCreateCheckoutHolder(parent: ViewGroup, viewType: Int): BaseCheckoutPayServicesViewHolder
        fun payService(
            cardId: String,
            cardType: String,
            ccStart: String,
            ccEnd: String,
            amount: Double,
            transaction: Long,
            billId: String,
            serviceCode: String,
            reference: String,
            value: String,
            capture: String,
            isManual: Boolean,
            subtotal: Double,
            nit: String,
            name: String,
            email: String,
            address: String
        )
        fun setContext(ctx: Context?)
        fun getInfoCheckout(): Bill?
        fun getCheckoutBillList(): ArrayList<Bill.DetailBill>?
        fun getTotalInfo():DetailPay?
        fun getDetailPayItem(position: Int):DetailPay.DetailCheckout?
        fun getDetailPayCount():Int
        fun setErrorMessage(error: String)
        /**
         * Non-null, so an implementation must build a fallback text when no message has been
         * stored.
         */
        fun getErrorMessage(): String
        fun setBillSelect(position: Int)
        /**
         * Position form of the selection, null where no model is available.
         */
        fun getBillDefault(): Bill.DetailBill?
        fun getBillDefaultPosition(): Int?
        fun onBindDetailPayHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int)
        fun getTransaction(): String?
        fun setCardManager(cardManager: CardManager?)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        /**
         * edited defaults to true, so a plain call reports the amount as edited; the flag goes on
         * to the model unchanged.
         */
        fun updateAmountBillPosition(amountValue: Double, position: Int, edited: Boolean = true)
        /**
         * isUpdateAmount defaults to false, and then a successful request ends in loadTotalsInfo()
         * without the amount.
         */
        fun getTotal(serviceId: String,  amount: Double, isUpdateAmount:Boolean = false)
        fun clearAdapter()
    }
}
