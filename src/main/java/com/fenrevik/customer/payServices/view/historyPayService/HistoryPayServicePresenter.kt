/*
 * Connects the history view to HistoryPayServiceManager, which BasePresenter supplies as model.
 * setContext must be called before getHistory; without a context or model, getHistory does nothing
 * and no view callback fires. The accessors read the manager's live list, so they reflect the
 * latest successful fetch.
 */
package com.fenrevik.customer.payServices.view.historyPayService

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.HistoryPayService
import com.fenrevik.customer.payServices.view.historyPayService.holder.BaseHistoryPayServicesViewHolder

class HistoryPayServicePresenter : BasePresenter<HIstoryPayServiceContract.View, HistoryPayServiceManager>(), HIstoryPayServiceContract.Presenter {

    override fun getHistory(id: String) {
        if (context != null && model != null) {
            model!!.getHistory(context!!, id, { success ->
                if (success) view?.showHistory()
                else view?.showError()
            }, { view?.showError() })
        }
    }

    /**
     * Tries the manager's message first, then a coded resource string. The last fallback is
     * reached only when there is no context, and it then yields just "10007".
     */
    override var errorMessage: String
        get() = model?.messageError ?: context?.getString(R.string.error_services_categories, "10006") ?: context?.getString(R.string.an_error_occur).orEmpty() + "10007"
        set(error) {
            model?.messageError = error
        }

    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null

    override fun setContext(ctx: Context?) {
        context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }

    /**
     * Requires model to be set; unlike the other accessors, this one throws rather than returning
     * null.
     */
    override val historyCount: Int
        get() = model!!.listDetail.size

    override val historyDetail: ArrayList<HistoryPayService.Charges>?
        get() = model?.listDetail

    override fun getHistoryItem(position: Int): HistoryPayService.Charges? = model?.getItemByPosition(position)
    override val infoBill: HistoryPayService?
        get() = model?.infoHistory

    override fun onBindHistoryHolder(holder: BaseHistoryPayServicesViewHolder, position: Int) {
        model!!.let {
            // Uses the same list as getHistoryItem, so position must be below historyCount.
            holder.bindItem(it.listDetail[position], position)
        }
    }

    override fun onCreateHistoryHolder(parent: ViewGroup, viewType: Int): BaseHistoryPayServicesViewHolder = BaseHistoryPayServicesViewHolder.createViewHolder(parent, viewType)

}
