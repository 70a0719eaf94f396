/*
 * Drives a top-up screen by asking the TopUpManager model to load a list of amounts and a list of
 * telephonies, then telling the view to show them or show an error. The lists, the selected
 * positions and the error message all live in the model. This presenter only forwards reads,
 * selections and view-holder work to it, for the two adapters and the view. The context and the
 * HugoUserManager arrive through setters and must be set before either load is called.
 */
package com.fenrevik.customer.payServices.view.topup

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Telephony
import com.fenrevik.customer.payServices.models.TopUp
import com.fenrevik.customer.payServices.view.topup.holder.BaseAmountViewHolder

class TopUpPresenter : BasePresenter<TopUpContract.View, TopUpManager>(), TopUpContract.Presenter {

    /**
     * Set only through setContext. It is needed both for the load calls and for the resource-based
     * fallback in getErrorMessage.
     */
    private var context: Context? = null
    /**
     * Set only through setHugoUserManager. It supplies the country, ids and phone that the load
     * calls pass to the model.
     */
    private var hugoUserManager: HugoUserManager? = null

    override fun getAmounts(serviceCode: String, transaction: Long) {
        // If the context, model or user manager is missing, nothing is loaded and the view gets no
        // callback at all. Otherwise country must be non-null, or the !! throws.
        if (context != null && model != null && hugoUserManager != null) {
            // The first lambda receives the model's success flag; a false flag and the second
            // lambda both end in showError.
            model!!.getAmountList(context!!, serviceCode, transaction, hugoUserManager!!.country!!, { success ->
                if (success) {
                    view?.showAmounts()
                } else {
                    view?.showError()
                }
            }, {
                view?.showError()
            })
        }
    }

    override fun getErrorMessage(): String {
        // The model's stored message takes priority. Without a model, the message comes from a
        // string resource formatted with a code, or, when there is no context either, just a bare
        // code string.
        return if (model != null) {
            model!!.messageError
        } else {
            if (context != null) {
                context!!.getString(R.string.error_services_categories, "10006")
            } else {
                "10007"
            }
        }
    }

    override fun getTelephony() {
        if (context != null && model != null && hugoUserManager != null) {
            // This takes the same guard as getAmounts, but four user fields (profileId, clientId,
            // country, phone) must all be non-null here.
            model!!.getTelephonyList(context!!, hugoUserManager!!.profileId!!, hugoUserManager!!.clientId!!, hugoUserManager!!.country!!, hugoUserManager!!.phone!!,
                    { success ->
                        if (success) {
                            view?.showTelephony()
                        } else {
                            view?.showError()
                        }
                    },
                    {
                        view?.showError()
                    })
        }
    }

    override fun onBindAmountHolder(holder: BaseAmountViewHolder, position: Int) {
        // This assumes the model is set and position is inside amountList, since RecyclerView only
        // binds positions below getAmountCount.
        holder.bindItem(model!!.amountList[position], position)
    }

    override fun onBindTelephonyHolder(holder: BaseAmountViewHolder, position: Int) {
        holder.bindItem(model!!.telephonyList[position], position)
    }

    override fun onCreateAmountHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder {
        return BaseAmountViewHolder.createViewHolder(parent, viewType)
    }

    override fun onCreateTelephonyHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder {
        return BaseAmountViewHolder.createViewHolder(parent, viewType)
    }

    override fun setErrorMessage(error: String) {
        model?.messageError = error
    }

    override fun getAmountByPosition(position: Int): TopUp? {
        return model?.getAmountByPosition(position)
    }

    /**
     * This reads the model's list directly, so calling it before a model exists throws rather than
     * returning 0.
     */
    override fun getAmountCount(): Int = model?.amountList!!.size

    override fun getAmountSelect(): TopUp? {
        return model?.getAmountSelected()
    }

    override fun getInfoTelephony(): Telephony? {
        return model?.getInfoTelephony()
    }

    override fun getListAmounts(): ArrayList<TopUp>? {
        return model?.amountList
    }

    override fun getListTelephony(): ArrayList<Telephony.Telephonies>? {
        return model?.telephonyList
    }

    override fun getPositionAmountSelected(): Int? = model?.getPositionAmountSelected()

    override fun getPositionTelephonySelected(): Int? = model?.getPositionTelephonySelected()

    override fun getTelephonyByPosition(position: Int): Telephony.Telephonies? {
        return model?.getTelephonyByPosition(position)
    }

    override fun getTelephonyCount(): Int = model?.telephonyList!!.size

    override fun getTelephonySelect(): Telephony.Telephonies? {
        return model?.getTelephonySelected()
    }

    /**
     * Selection state is kept in the model, so later calls to getAmountSelect and
     * getPositionAmountSelected read back what this set.
     */
    override fun setAmount(position: Int) {
        model?.setAmountSelected(position)
    }

    override fun setContext(ctx: Context?) {
        context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }

    override fun setTelephonySelected(position: Int) {
        model?.setTelephonySelected(position)
    }

}
