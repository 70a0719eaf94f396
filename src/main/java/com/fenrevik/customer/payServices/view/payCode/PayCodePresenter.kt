/*
 * Connects the pay-code screen to its manager, held in model. List binding, error lookups and
 * code-type selection are passed through to the manager. getPayCodeType and the two validate
 * methods start manager calls with success and failure callbacks and route each outcome to a view
 * method. setContext, and setHugoUserManager for automatic codes, must run before those calls.
 * After a validation succeeds, getBundle turns the stored result into a Bundle of extras.
 */
package com.fenrevik.customer.payServices.view.payCode

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.PayCodeType
import com.fenrevik.customer.payServices.models.ValidateAutomaticCode
import com.fenrevik.customer.payServices.models.ValidateCode
import com.fenrevik.customer.payServices.view.payCode.holder.BasePayCodeTypeViewHolder

class PayCodePresenter : BasePresenter<PayCodeContract.View, PayCodeManager>(), PayCodeContract.Presenter {

    /**
     * Supplies the country for automatic validation, so it must be set before
     * validateCodeAutomatic is called.
     */
    internal var hugoUserManager: HugoUserManager? = null
    internal var context: Context? = null

    override fun onBindCodeTypeHolder(holder: BasePayCodeTypeViewHolder, position: Int) {
        // model!! throws when no manager is attached, and position indexes the manager's list
        // directly, so it must be below getCodeTypeCount.
        holder.bindItem(model!!.getPayCodeType()[position], position)
    }

    override fun onCreateCodeTypeHolder(parent: ViewGroup, viewType: Int): BasePayCodeTypeViewHolder {
        return BasePayCodeTypeViewHolder.createViewHolder(parent, viewType)
    }

    override fun setContext(ctx: Context?) {
        context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }

    override fun getPayCodeTypeObject(): PayCodeType? {
        return model?.getPayCodeTypeObject()
    }

    override fun getErrorCode(): String {
        // Returns "0" when no manager is attached.
        return model?.codeError ?: "0"
    }

    override fun getErrorMessage(): String {
        // Falls back in order: the manager's message, then the categories error formatted with
        // "10006". The last branch runs only when context is null, so it yields just "10007".
        return model?.messageError ?: context?.getString(R.string.error_services_categories, "10006")
            ?: (context?.getString(R.string.an_error_occur).orEmpty() + "10007")
    }

    override fun setErrorMessage(error: String) {
        model?.messageError = error
    }

    override fun getCodeTypeCount(): Int {
        // Unlike the other getters, this throws instead of falling back when model is null.
        return model!!.getPayCodeType().size
    }

    override fun getCodeTypeItem(position: Int): PayCodeType.DetailCode? {
        return model?.getPayCodeTypeItem(position)
    }

    override fun getTypeDefault(): PayCodeType.DetailCode? {
        return model?.getPayCodeTypeDefault()
    }

    override fun getPayCodeType(value: String) {
        val context = this.context
        val manager = model
        // With no context or manager nothing is requested and no error is shown.
        if (context != null && manager != null) {
            manager.getPayCodeType(
                context, value,
                { success, isRefresh ->
                    if (success)
                        // A success with isRefresh reloads the page, while a plain success loads
                        // the pay code. success=false and the failure callback both end in
                        // showError.
                        if (isRefresh)
                            view?.loadRefreshPage()
                        else
                            view?.loadPayCode()
                    else
                        view?.showError()
                },
                {
                    view?.showError()
                })
        }
    }

    override fun validateCodeAutomatic(code: String) {
        val context = this.context
        val manager = model
        if (context != null && manager != null) {
            // hugoUserManager and its country are force-unwrapped, so either being null throws
            // before the manager is called.
            manager.validateAutomaticCode(
                context, code, hugoUserManager!!.getCountry()!!,
                { success ->
                    if (success) {
                        // Reads the automatic result back from the manager. The cast throws if the
                        // stored result is of another type.
                        val bundle = model!!.getBundle(false) as ValidateAutomaticCode.IsValidateCode
                        // Only an editable, single result goes straight to payment information.
                        // For example, editable=true with multiple=true goes to validatedCode
                        // instead.
                        if (bundle.editable && !bundle.multiple)
                            view?.gotoPaymentInformation()
                        else {
                            view?.validatedCode()
                        }

                    } else
                        view?.showError()
                },
                {
                    view?.showError()
                })
        }
    }

    override fun validateCodeManual(code: String, reference: String, serviceCode: String, transaction: Long) {
        val context = this.context
        val manager = model
        if(context != null && manager != null) {
            manager.validateManualCode(context, code, reference, serviceCode, transaction,
                { success ->
                    if (success){
                        // The manual path reads getBundle(true), which must hold a ValidateCode
                        // result, mirroring the automatic path above.
                        val bundle = model!!.getBundle(true) as ValidateCode.IsValidateCode
                        if(bundle.editable && !bundle.multiple){
                            view?.gotoPaymentInformation()
                        }
                        else{
                            view?.validatedCode()
                        }
                    }
                    else
                        view?.showError()
                },
                {
                    view?.showError()
                })
        }
    }

    override fun getBundle(isManual: Boolean): Bundle? {
        val bundle = Bundle()

        if (isManual){
            // A null model or a missing result makes this cast throw, so getBundle is only usable
            // after a successful validation of the same kind.
            val validate = model?.getBundle(isManual) as ValidateCode.IsValidateCode
            with(bundle){
                putString("reference", validate.reference)
                putString("serviceCode", validate.serviceCode)
                putLong("transaction", validate.transaction)
                putString("value", validate.value)
                putString("capture", validate.capture)
                putString("name", validate.name)
                putString("logo", validate.logo)
                putBoolean("editable", validate.editable)
                putBoolean("multiple", validate.multiple)
                putSerializable("currentBill", validate.currentBill)
                putBoolean("isManual", true)
            }
        }
        else{
            // The automatic extras carry no reference, serviceCode or value. The "isManual" flag
            // tells the reader which set of keys is present.
            val validate = model?.getBundle(isManual) as ValidateAutomaticCode.IsValidateCode
            with(bundle){
                putString("capture", validate.capture)
                putLong("transaction", validate.transaction)
                putString("name", validate.name)
                putString("logo", validate.logo)
                putBoolean("multiple", validate.multiple)
                putBoolean("editable", validate.editable)
                putSerializable("currentBill", validate.currentBill)
                putBoolean("isManual", false)
            }
        }

        return bundle
    }

    override fun updateCodeTypeDefault(position: Int) {
        model?.updatePayCodeTypeDefault(position)
    }
}
