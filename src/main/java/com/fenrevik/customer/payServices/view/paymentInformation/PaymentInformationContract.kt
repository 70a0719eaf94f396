/*
 * Defines the view and presenter callbacks that connect the payment information screen to its
 * presenter.
 */
package com.fenrevik.customer.payServices.view.paymentInformation

import android.content.Context

interface PaymentInformationContract {

    interface View {
        fun showError()
        fun hideLoading()
        fun showLoading()
        fun loadCheckout()
    }

    interface Presenter {
        fun setContext(ctx: Context?)
        var errorMessage: String
    }
}
