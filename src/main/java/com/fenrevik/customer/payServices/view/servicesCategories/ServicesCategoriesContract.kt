/*
 * Defines the view and presenter halves of the categories screen. The presenter holds the
 * correspondent list, bundles, barcode flag and error text, and the view reads them through it.
 * The holder create and bind methods let a list adapter delegate to the presenter.
 */
package com.fenrevik.customer.payServices.view.servicesCategories

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Correspondent
import com.fenrevik.customer.payServices.view.servicesCategories.holder.BaseServicesCategoriesViewHolder

interface ServicesCategoriesContract {


    interface View {
        fun loadCorrespondent()
        fun notifyDataHasChange()
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun gotoPaymentInformation()
        fun showOrHideBarCode()
        fun validatedCode()


    }

    interface Presenter {
        fun setContext(ctx: Context?)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        /**
         * The item count the grid is sized from.
         */
        val correspondentCount : Int
        fun getCorrespondent()
        fun getCorrespondentItem(position: Int): Correspondent?
        fun getBundle(positionCorrespondent: Int): Bundle?
        fun getBundleBarCode(): Bundle?
        fun clearAdapter()
        /**
         * Read by the view in showOrHideBarCode.
         */
        fun getCaptureImageIsVisible() : Boolean
        fun validateCodeAutomatic(code: String)
        fun onCreateCorrespondentHolder(parent: ViewGroup, viewType: Int): BaseServicesCategoriesViewHolder
        fun onBindCorrespondentHolder(holder: BaseServicesCategoriesViewHolder, position: Int)
        /**
         * Returns the text stored by setErrorMessage, which the error dialog shows.
         */
        fun getErrorMessage():String
        fun setErrorMessage(error:String):Unit



    }
}
