/*
 * Presenter for the bill checkout screen; it forwards requests to its model and turns their
 * asynchronous outcomes into view calls. It keeps the context and managers given through its
 * setters, and its request methods silently do nothing until a model and a context exist. Bill
 * listing, totals and payment each report success to a matching view method, and a false result or
 * a failure to showError. Adapters read both lists, bills and payment details, straight from the
 * model through the count, item and bind methods.
 */
package com.fenrevik.customer.payServices.view.checkout

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Bill
import com.fenrevik.customer.payServices.models.DetailPay
import com.fenrevik.customer.payServices.view.checkout.holder.BaseCheckoutPayServicesViewHolder
import com.fenrevik.customer.payServices.view.checkout.holder.CheckoutPayServicesHolder
import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class CheckoutPayServicesPresenter :
    BasePresenter<CheckoutPayServicesContract.View, CheckoutPayServicesManager>(),
    CheckoutPayServicesContract.Presenter {

    /**
     * Null until setContext runs; every request and the error fallback text depend on it.
     */
    private var currentContext: Context? = null
    private var currentCardManager: CardManager? = null
    /**
     * Supplies the country and client id sent with requests; set through setHugoUserManager.
     */
    private var currentHugoUserManager: HugoUserManager? = null
    var isEditableAmount:Boolean=false

    override fun clearAdapter() {
    }

    override fun getBillDefault(): Bill.DetailBill? {
        return model?.getBillSelected()
    }

    override fun getBillDefaultPosition(): Int? {
        return model?.getBillPositionSelected()
    }

    override fun getBundle(positionFeed: Int, positionCheckout: Int): Bundle {
        return Bundle()
    }

    override fun getCheckoutBillList(): ArrayList<Bill.DetailBill>? {
        return model?.checkoutList
    }

    override fun getCheckoutBills(
        isManual: Boolean,
        capture: String,
        serviceCode: String,
        reference: String,
        value: String,
        transaction: Long
    ) {
        // A missing model or context makes this a no-op, but once both exist the user manager and
        // its country must be present, or the forced unwrap throws NullPointerException.
        model?.let { checkoutBill ->
            currentContext?.let { context ->
                checkoutBill.getCheckoutBill(
                    ctx = context,
                    isManual = isManual,
                    capture = capture,
                    serviceCode = serviceCode,
                    reference = reference,
                    value = value,
                    transaction = transaction,
                    countryId = currentHugoUserManager!!.getCountry()!!,
                    callback = { result ->
                        if (result)
                            view?.loadCheckout()
                        else
                            view?.showError()
                    },
                    onFail = {
                        view?.showError()
                    }
                )
            }
        }
    }

    override fun getCheckoutCount(): Int {
        // Falling back to 0 gives adapters an empty list before the model or its list exists.
        return model?.checkoutList?.size ?: 0
    }

    override fun getCheckoutItem(position: Int): Bill.DetailBill? {
        return model?.getCheckoutItem(position)
    }

    override fun getDetailPayCount(): Int {
        return model?.detailPayList?.size ?: 0
    }

    override fun getDetailPayItem(position: Int): DetailPay.DetailCheckout? {
        return model?.getDetailPayItem(position)
    }

    override fun getErrorMessage(): String {
        // Returns the stored model message first. Otherwise, with a context set, it formats
        // error_services_categories with "10006". With no context, the getString call in the last
        // branch also sees null, so the result is just "10007".
        return model?.messageError ?: run {
            currentContext?.let {
                currentContext!!.getString(R.string.error_services_categories,"10006")
            } ?: run{
                (currentContext?.getString(R.string.an_error_occur) ?: "") + "10007"
            }
        }
    }

    override fun getInfoCheckout(): Bill? {
        return model?.infoCheckout
    }

    override fun getTotal(serviceId: String, amount: Double, isUpdateAmount: Boolean) {
        // Success picks between the two loadTotalsInfo overloads by isUpdateAmount; a false result
        // and onFail both end in showError, and the failure value is not used.
        model?.let { checkoutServices ->
            currentContext?.let { context ->
                checkoutServices.getDetailTotal(context, serviceId, amount,
                    callback = { result ->
                        if(result && !isUpdateAmount)
                            view?.loadTotalsInfo()
                        else if(result && isUpdateAmount)
                            view?.loadTotalsInfo(amount)
                        else
                            view?.showError()
                    },
                    onFail = { error ->
                        view?.showError()
                    })
            }
        }
    }

    override fun getTotalInfo(): DetailPay? {
        return model?.infoTotals
    }

    override fun getTransaction(): String? {
        return model?.getTransaction()
    }

    /**
     * position must be below getCheckoutCount(), since checkoutList is indexed directly.
     */
    override fun onBindCheckoutHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int) {
        model?.let { checkoutBill ->
            holder.bindItem(checkoutBill.checkoutList[position], position)
            // Only this holder type gets the edit button wiring; other view types are bound only.
            if(holder is CheckoutPayServicesHolder){
                holder.binding.btnEdit.setOnClickListener {
                    // The bill is read again when the click happens, so the dialog shows the
                    // amount currently in the list, including changes made through
                    // updateAmountBillPosition.
                    val billDetail = checkoutBill.checkoutList[position]
                    view?.showEditAmount(
                        symbol = billDetail.currency,
                        amount = billDetail.totalValueAmount,
                        itemPosition = position
                    )
                }
            }
        }
    }

    override fun onBindDetailPayHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int) {
        // Unlike the other methods this forces the model, so binding before a model exists throws.
        model!!.let { checkoutServices ->
            holder.bindItem(checkoutServices.detailPayList[position], position)
        }
    }

    override fun onCreateCheckoutHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCheckoutPayServicesViewHolder {
        // The holder type is chosen from viewType by the base class factory.
        return BaseCheckoutPayServicesViewHolder.createViewHolder(parent, viewType)
    }

    override fun payService(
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
    ) {
        // Nothing runs, and the view gets no callback, unless the model, context and user manager
        // are all set.
        model?.let { checkoutServices ->
            currentContext?.let { context ->
                currentHugoUserManager?.let {
                    checkoutServices.payService(
                        ctx = context,
                        cardId = cardId,
                        cardType = cardType,
                        ccStart = ccStart,
                        ccEnd = ccEnd,
                        amount = amount,
                        country = currentHugoUserManager?.getCountry() ?: "",
                        transaction = transaction,
                        billId = billId,
                        service_code = serviceCode,
                        reference = reference,
                        capture = capture,
                        value = value,
                        isManual = isManual,
                        subtotal = subtotal,
                        nit = nit,
                        name = name,
                        email = email,
                        address = address,
                        clientId = currentHugoUserManager?.getClientId() ?: "",
                        callback = { result ->
                            if (result)
                                view?.resultPayService()
                            else
                                view?.showError()
                        },
                        onFail = {
                            view?.showError()
                        }
                    )
                }
            }
        }
    }

    override fun setBillSelect(position: Int) {
        // Selection lives in the model; getBillDefault and getBillDefaultPosition read it back.
        model?.checkBill(position = position)
    }

    override fun setCardManager(cardManager: CardManager?) {
        this.currentCardManager = cardManager
    }

    override fun setContext(ctx: Context?) {
        this.currentContext = ctx
    }

    override fun setErrorMessage(error: String) {
        model?.messageError = error
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.currentHugoUserManager = hugoUserManager
    }

    override fun updateAmountBillPosition(amountValue: Double, position:Int, edited: Boolean) {
        // Passes straight through; the view is not refreshed from here.
        model?.updateAmountBillPosition(amountValue, position, edited)
    }


}
