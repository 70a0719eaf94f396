/*
 * Connects the checkout top-up view to its model, a CheckoutTopUpManager: it forwards the checkout
 * fetch and the payment, then reports each result to the view through showCheckout, paySuccess or
 * showError. The context, the pay-services manager and the user manager arrive through setters and
 * must be set before getCheckout or payTopup, or those calls stop early. The same presenter also
 * drives the adapter: count, item lookup, holder creation and binding all read the model's detail
 * pay list. Error text comes from the model's messageError, with fallbacks when no model is
 * attached.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

import android.content.Context
import android.view.ViewGroup

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.CheckoutTopUp
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesManager
import com.fenrevik.customer.payServices.view.checkoutTopup.holder.BaseCheckoutTopUpViewHolder

import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class CheckoutTopUpPresenter: BasePresenter<CheckoutTopUpContract.View, CheckoutTopUpManager>(),
    CheckoutTopUpContract.Presenter {

    private var context: Context? = null
    private var checkoutPayServicesManager: CheckoutPayServicesManager? = null
    private var hugoUserManager: HugoUserManager? = null

    override fun getCheckout(
        serviceCode: String,
        transaction: Long,
        amount: Double,
        phone: String,
        country: String,
        reference: String,
        isValueProvider: Boolean
    ) {
        // When the context, the model or the user manager is unset, this returns without calling
        // the view, so the screen gets neither showCheckout nor showError.
        if (context == null || model == null || hugoUserManager == null) return

        model?.getCheckout(
            context!!,
            serviceCode,
            transaction,
            amount,
            phone,
            country,
            reference,
            isValueProvider
        ) {success ->
            if (success) view?.showCheckout()
            else view?.showError()
        }
    }

    override fun getBill(): CheckoutTopUp.BillTopUp? {
        return model?.getBill()
    }

    override fun getDetailCount(): Int {
        // Returns 0 when either the model or its detail list is null, so an empty or unloaded
        // checkout shows no rows.
        return if (model != null && model!!.getDetailPayList() != null){
            model!!.getDetailPayList()!!.count()
        }else 0
    }

    override fun getDetailItem(position: Int): CheckoutTopUp.DetailCheckout? {
        return model?.getDetailPayItem(position)
    }

    override fun getDetailList(): ArrayList<CheckoutTopUp.DetailCheckout>? {
        return model?.getDetailPayList()
    }

    override fun getDetailPay(): CheckoutTopUp.DetailPay? {
        return model?.getDetailPay()
    }

    override fun getInfoCheckout(): CheckoutTopUp? {
        return model?.getInfoCheckout()
    }

    override fun getTransactionId(): String? {
        return model?.getTransactionId()
    }

    override fun getErrorMessage(): String {
        // With no model and a context, this formats the categories error with "10006". With
        // neither, context?.getString gives null, the elvis gives "", and the result is just
        // "10007". With a model, it returns messageError, or "" if that is null.
        return if (model == null){
            if (context != null) context!!.getString(R.string.error_services_categories,
            "10006") else (context?.getString(R.string.an_error_occur) ?: "") +
            "10007"
        }else model?.messageError?.let { it } ?: kotlin.run { "" }
    }

    /**
     * Expects both the model and its list to be present and the position to be below
     * getDetailCount; otherwise the double-bang or the index throws.
     */
    override fun onBindCheckoutHolder(holder: BaseCheckoutTopUpViewHolder, position: Int) {
        holder.bindItem(model!!.getDetailPayList()!![position],position)
    }

    override fun onCreateCheckoutHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCheckoutTopUpViewHolder {
        return BaseCheckoutTopUpViewHolder.createViewHolder(parent, viewType)
    }

    override fun setCheckoutPayServicesManager(checkoutPayServicesManager: CheckoutPayServicesManager?) {
        this.checkoutPayServicesManager = checkoutPayServicesManager
    }

    override fun setContext(ctx: Context?) {
        this.context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }

    override fun payTopup(
        serviceCode: String,
        transaction: Long,
        amount: Double,
        subtotal: Double,
        reference: String,
        isValueProvider: Boolean,
        phone: String,
        country: String,
        cardId: String,
        cardType: String,
        ccStart: String,
        ccEnd: String,
    ) {
        // Unlike getCheckout, a missing dependency here is reported to the view. A null model is
        // not checked, so in that case the safe call skips the payment silently.
        if (context == null || checkoutPayServicesManager == null || hugoUserManager == null){
            view?.showError()
            return
        }

        // The client id from the user manager is force-unwrapped, so a null id throws before the
        // request is made.
        model?.payTopUp(
            context!!,
            cardId,
            cardType,
            ccStart,
            ccEnd,
            amount,
            country,
            transaction,
            serviceCode,
            reference,
            subtotal,
            hugoUserManager!!.getClientId()!!,
            isValueProvider,
            phone
        ) {
            // The model passes true on success, which the view receives as paySuccess. Any false
            // result becomes showError.
            if (it) view?.paySuccess()
            else view?.showError()
        }
    }

    override fun setErrorMessage(error: String) {
        model?.messageError = error
    }

}
