/*
 * Connects the tracking-history view to TrackingHistoryModel: each fetch shows a progress state,
 * asks the model, then on the callback shows either the list or an empty state. Binding and
 * counting for both lists go straight to the model by position. Client id and territory come from
 * the manager given to setHugoUserManager; if none was set, nulls are sent.
 */
package com.fenrevik.customer.home.fragment.history

import android.view.ViewGroup
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.managers.HugoUserManager

class TrackingHistoryPresenter : BasePresenter<TrackingHistoryContract.View, TrackingHistoryModel>(), TrackingHistoryContract.Presenter {

    private var hugoUserManager: HugoUserManager? = null

    /**
     * Contract.Presenter.
     */
    override fun getActiveOrders() {
        view?.showProgressActiveOrders()

        // The callback can arrive after the view is gone, so isViewAttached() guards every view
        // update.
        model?.getActiveOrders(hugoUserManager?.clientId) { success ->
            if (isViewAttached()) {
                if (success) {
                    view?.initActiveOrdersList()
                } else {
                    // Passes 0 here where the history path passes 1, so the view can tell which
                    // list came back empty.
                    view?.initEmptyView(0)
                }
            }
        }
    }

    override fun getOrderHistory(month: String, year: String) {
        view?.showProgressHistoryOrders()

        model?.getOrdersHistory(hugoUserManager?.clientId, hugoUserManager?.currentTerritory, month, year) { success ->
            if (isViewAttached()) {
                if (success) {
                    view?.initOrderHistoryList()
                } else {
                    view?.initEmptyView(1)
                }
            }
        }
    }

    override fun getRideOrders(token: String, language: String) {
        view?.showProgressActiveOrders()
    }

    override fun onBindActiveOrderHolder(holder: BaseViewHolder, position: Int) {
        val item = model?.getActiveOrderItem(position)
        // Out-of-range positions fail inside the model's list access.
        holder.bindItem(item as Any, position)
    }

    override fun onBindHistoryOrderHolder(holder: BaseViewHolder, position: Int) {
        val item = model?.getHistoryOrderItem(position)
        holder.bindItem(item as Any, position)
    }

    override fun onCreateActiveOrderHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both create methods use the same factory, so viewType alone decides the holder class.
        return BaseViewHolder.createViewHolder(parent, viewType)
    }

    override fun onCreateHistoryOrderHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.createViewHolder(parent, viewType)
    }

    override fun getActiveOrderItem(position: Int): Any? {
        return model?.getActiveOrderItem(position)
    }

    override fun getActiveOrdersCount(): Int? {
        // Returns null when no model is attached, so callers must handle a missing count.
        return model?.getActiveOrdersCount()
    }

    override fun getHistoryOrderItem(position: Int): Any? {
        return model?.getHistoryOrderItem(position)
    }

    override fun getHistoryOrdersCount(): Int? {
        return model?.getHistoryOrdersCount()
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        // Must be called before either fetch, since the client id is read from this field at call
        // time.
        this.hugoUserManager = hugoUserManager
    }
}
