/*
 * Runs the correspondent list and barcode capture screen by sitting between a contract view and a
 * ServicesCategoriesManager model. getCorrespondent loads the correspondents through the model
 * using the user manager's profile, client and country, then tells the view to update the barcode
 * control and load the list. validateCodeAutomatic checks a scanned code through the model and
 * sends the view either to payment information or to its validated state. The getBundle methods
 * copy model data into Bundles for navigation. setContext and setHugoUserManager must be called
 * first, or the loading and validation calls do nothing or fail.
 */
package com.fenrevik.customer.payServices.view.servicesCategories

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Correspondent
import com.fenrevik.customer.payServices.view.servicesCategories.holder.BaseServicesCategoriesViewHolder

class ServicesCategoriesPresenter : BasePresenter<ServicesCategoriesContract.View, ServicesCategoriesManager>(), ServicesCategoriesContract.Presenter {

    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null

    /**
     * Always returns a non-null Bundle, which is empty when the model is null or has no
     * correspondent at that position.
     */
    override fun getBundle(positionCorrespondent: Int): Bundle? {
        val bundle = Bundle()
        val correspondent = model?.getCorrespondentItem(positionCorrespondent)

        if (correspondent != null) {

            bundle.putString("id", correspondent.id)
            bundle.putString("name", correspondent.name)
            bundle.putString("backgroundColor", correspondent.backgroundColor)
            bundle.putString("logo", correspondent.logo)
            bundle.putBoolean("enable", correspondent.enable)

        }

        return bundle
    }

    /**
     * Copies the model's bundle data under fixed keys, with isManual always false; returns an
     * empty Bundle when the model gives no data.
     */
    override fun getBundleBarCode(): Bundle? {
        val bundle = Bundle()
        val bundleBarCode = model?.getBundle()
        if (bundleBarCode != null) {

            bundle.putBoolean("isManual", false)
            bundle.putString("capture", bundleBarCode.capture)
            bundle.putLong("transaction", bundleBarCode.transaction)
            bundle.putString("name", bundleBarCode.name)
            bundle.putString("logo", bundleBarCode.logo)
            bundle.putBoolean("editable", bundleBarCode.editable)
            bundle.putBoolean("multiple", bundleBarCode.multiple)
            bundle.putSerializable("currentBill", bundleBarCode.currentBill)
        }

        return bundle
    }

    /**
     * Skips silently unless context, model and user manager are all set, and profileId, clientId
     * and country must then be non-null. The first callback gets a Boolean result and the second
     * runs on failure; both failure paths show the same error.
     */
    override fun getCorrespondent() {
        if (context != null && model != null && hugoUserManager != null)
            model!!.getCorrespondent(
                    context!!,
                    hugoUserManager!!.profileId!!,
                    hugoUserManager!!.clientId!!,
                    hugoUserManager!!.country!!,
                    {
                        if (it) {
                            // Barcode visibility is updated before the list loads.
                            view?.showOrHideBarCode()
                            view?.loadCorrespondent()
                        } else
                            view?.showError()
                    },
                    {
                        view?.showError()
                    }

            )
    }

    /**
     * Uses the model's message first, then the resource string formatted with "10006" if only a
     * context exists, and the bare "10007" if neither is set.
     */
    override fun getErrorMessage(): String {
        if (model != null)
            return model!!.messageError
        else if (context != null)
            return context!!.getString(R.string.error_services_categories, "10006")
        else
            return "10007"

    }

    override fun onBindCorrespondentHolder(holder: BaseServicesCategoriesViewHolder, position: Int) {
        // Needs a non-null model; position indexes the same list whose size correspondentCount
        // reports.
        holder.bindItem(model!!.getCorrespondents().get(position), position)
    }

    override fun onCreateCorrespondentHolder(parent: ViewGroup, viewType: Int): BaseServicesCategoriesViewHolder {

        return BaseServicesCategoriesViewHolder.createViewHolder(parent, viewType)
    }

    override fun setErrorMessage(error: String) {
        if (model != null)
            model!!.messageError = error
    }

    /**
     * Runs only when context and model are set, but it also needs a user manager with a non-null
     * country.
     */
    override fun validateCodeAutomatic(code: String) {
        if (context != null && model != null)
            model!!.validateAutomaticCode(
                    context!!,
                    code,
                    hugoUserManager!!.country!!,
                    {
                        if (it) {
                            // For example, editable true with multiple false goes to payment
                            // information, while editable false or multiple true only marks the
                            // code as validated.
                            if (model!!.getBundle().editable && !model!!.getBundle().multiple)
                                view?.gotoPaymentInformation()
                            else
                                view?.validatedCode()
                        } else
                            view?.showError()
                    },
                    {
                        view?.showError()
                    }

            )
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    override fun clearAdapter() {

    }

    override fun getCaptureImageIsVisible(): Boolean {

        // Gives false while no model is set.
        return model?.automaticCaptureVisible ?: false
    }

    override val correspondentCount: Int get() {
        return model!!.getCorrespondents().size
    }

    override fun getCorrespondentItem(position: Int): Correspondent? = model?.getCorrespondentItem(position)

    override fun setContext(ctx: Context?) {
        context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }

}
