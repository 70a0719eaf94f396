/*
 * Connects a billing-data list screen to its model: view actions become model requests keyed by
 * the user's profile id, and the model's callbacks (loaded, added, deleted, selected, failed) are
 * forwarded to the view. The view is held through a weak reference, so callbacks that arrive after
 * the screen is gone or after onDestroy are dropped. setModel and setHugoUserManager must be
 * called before loading, adding or choosing a default, because several paths dereference those
 * fields with !!. Bill taps reach the presenter as EventBus events, only while it is registered
 * between onStart and onStop.
 */
package com.fenrevik.customer.user.billing

import android.content.Context
import android.text.TextUtils
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.BillData
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDataBookPresenter(view : IBillData.RequiredViewOps)
    : IBillData.RequiredPresenterOps{

    /**
     * Becomes null in onDestroy, and the referent can also be collected, so every view call goes
     * through getView.
     */
    private var view: WeakReference<IBillData.RequiredViewOps>? = null
    private var billDataBookModel : BillDataBookModel? = null
    private var hugoUserManager: HugoUserManager? = null

    init{
        this.view = WeakReference(view)
    }

    /**
     * Returns null in two cases: after onDestroy has cleared the reference, or once the view has
     * been garbage-collected.
     */
    private fun getView() : IBillData.RequiredViewOps? {
        return if(this.view != null) this.view!!.get() else null
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager) {
        this.hugoUserManager = hugoUserManager
    }

    override fun setModel(billDataBookModel: BillDataBookModel) {
        this.billDataBookModel = billDataBookModel
    }

    override fun setNitLabel(value: String) {
        if(getView() != null) {
            getView()!!.setNitLabel(value)
        }
    }

    /**
     * Sends the manager stored by setHugoUserManager to the model, not the argument; the !! throws
     * if setModel or setHugoUserManager has not run.
     */
    override fun getNitLabel(mUserManager: HugoUserManager) {
        this.billDataBookModel!!.getNitLabel(this.hugoUserManager!!)
    }


    /**
     * Loading is shown before the checks; the model answers through onLoadBillData or
     * cannotLoadBillData, and both hide it again.
     */
    override fun loadBillDataBook() {
        if(getView() != null) {
            getView()!!.showLoading()
        }
        if(this.hugoUserManager != null) {
            val profileId = this.hugoUserManager!!.profileId
            if (profileId != null) {
                this.billDataBookModel!!.loadBillData(profileId)
            }
        }
    }

    override fun onLoadBillData(billDataList: MutableList<BillData>) {
        if(getView() != null) {
            getView()!!.hideLoading()
            getView()!!.initBillDataBook(billDataList)
        }

    }

    /**
     * Delivered on the main thread, and only while registered through onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : BillDataAdapter.BillSelectedEvent) {
        if(getView() != null) {
            getView()!!.billSelected(event.position)
        }
    }

    /**
     * Unlike deleteBill, this throws if the manager or model was never set.
     */
    override fun chooseDefaultBill(billId: String) {
        val profileId = this.hugoUserManager!!.profileId
        if (profileId != null) {
            this.billDataBookModel!!.chooseDefaultBillData(profileId, billId)
        }
    }

    override fun deleteBill(billId: String) {
        this.billDataBookModel?.deleteBillData(billId)
    }

    override fun billWasDeleted() {
        if(getView() != null) {
            getView()?.billWasDeleted()
        }
    }

    override fun billWasSelected() {
        getView()?.billWasSelected()
    }

    override fun billNotDeleted() {
        if(getView() != null) {
            getView()!!.billNotDeleted()
        }
    }

    override fun billNotSelected() {
        if(getView() != null) {
            getView()!!.billNotSelected()
        }
    }

    /**
     * The progress dialog stays up until the model calls onBillAdded or onBillAddedFail.
     */
    override fun addBillData(name: String, nit: String, address: String, email: String) {
        if(getView() != null) {
            getView()?.showProgressDialog()
        }

        var newAddress = address

        // Fall back to the user's default address when none was entered
        if(TextUtils.isEmpty(address)) {
            // Resolves to an empty string when there is no default address.
            newAddress = this.hugoUserManager?.defaultAddress?.address?:""
        }

        // With no profile id, no request is sent.
        this.hugoUserManager?.profileId?.let {
            this.billDataBookModel?.addBillData(it, name, nit, newAddress, email)
        }
    }

    override fun onBillAdded(billData: BillData) {
        if(getView() != null) {
            getView()?.dismissProgressDialog()
            getView()?.billWasAdded(billData)
        }
    }

    override fun onBillAddedFail() {
        if(getView() != null) {
            getView()?.dismissProgressDialog()
            getView()?.billNotAdded()
        }
    }

    override fun cannotLoadBillData() {
        if(getView() != null) {
            getView()!!.hideLoading()
            getView()!!.cannotLoadBill()
        }
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Must pair with onStart, so the bus keeps no reference to this presenter after the screen
        // stops.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The model is told to clean up first; this throws if setModel was never called.
     */
    override fun onDestroy() {
        this.view = null
        this.billDataBookModel!!.onDestroy()
        this.billDataBookModel = null
        this.hugoUserManager = null
    }

    override fun getActivityContext(): Context? {
        return if(getView() != null) {
            getView()!!.getActivityContext()
        } else {
            null
        }
    }
}
