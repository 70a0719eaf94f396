/*
 * Supplies the payment information screen's error text. The getter prefers the attached model's
 * messageError, then a string resource, then a fixed literal. The setter writes only to the model,
 * so an error set while no model is attached is dropped.
 */
package com.fenrevik.customer.payServices.view.paymentInformation

import android.content.Context

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesManager

class PaymentInformationPresenter : BasePresenter<PaymentInformationContract.View, CheckoutPayServicesManager>(), PaymentInformationContract.Presenter {

    private var context: Context? = null

    /**
     * With no model but a context set, the getter returns the error_services_categories resource
     * formatted with "10006".
     */
    override var errorMessage: String
        get() = if (model != null) {
            model!!.messageError
        } else {
            if (context != null) {
                context!!.getString(R.string.error_services_categories, "10006")
            } else {
                "Lo sentimos ha ocurrido un error por favor intente de nuevo 10007"
            }
        }
        set(error) {
            model?.messageError = error
        }

    override fun setContext(ctx: Context?) {
        context = ctx
    }
}
