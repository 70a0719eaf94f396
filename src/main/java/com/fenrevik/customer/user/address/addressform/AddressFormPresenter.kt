/*
 * Saves the current profile's address and passes the outcome to the view. Both managers start
 * null, so setHugoUserManager has to run before saveAddress, or saveAddress only shows the
 * not-saved message. saveAddress registers this presenter as the save listener and then requests
 * the save. The listener callbacks addressSaved and addressNotSaved turn the result into
 * view.addressSaved(true) or view.addressSaved(false).
 */
package com.fenrevik.customer.user.address.addressform

import com.parse.ParseException
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.listeners.ISaveAddressListener
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager

class AddressFormPresenter : BasePresenter<AddressFormContract.View, RegisterManager>(), AddressFormContract.Presenter, ISaveAddressListener {


    private var hugoUserManager: HugoUserManager? = null
    private var hugoOrderManager: HugoOrderManager? = null


    override fun saveAddress() {
        // A missing profile id shows the not-saved message instead of saving. This includes the
        // case where no manager was set yet.
        if (null != hugoUserManager?.profileId) {
            // The presenter is registered before the save starts, so the result can reach
            // addressSaved or addressNotSaved.
            hugoUserManager?.saveAddressCallbackListener(this)
            // Partner and order ids stay empty strings unless an order exists and zone mode is
            // off. For example, an order in zone mode still sends "" and "".
            var partnerId = ""
            var orderId = ""
            if (hugoOrderManager!!.checkIfHasOrder()) {
                if (!hugoUserManager!!.isModeZone) {
                    partnerId = hugoOrderManager?.orderPartnerId!!
                    orderId = hugoOrderManager?.orderService!!
                }
            }
            hugoUserManager?.saveAddress(hugoUserManager?.profileId, partnerId, orderId)
        } else {
            view!!.showSimpleMessage(R.string.address_error_title_address_not_saved, R.string.address_error_message_address_not_saved)
        }
    }


    override fun setHugoUserManager(hugoUserManager: HugoUserManager, hugoOrderManager: HugoOrderManager) {
        this.hugoUserManager = hugoUserManager
        this.hugoOrderManager = hugoOrderManager
    }

    override fun addressNotSaved(e: ParseException?) {
        view?.addressSaved(false)
    }

    override fun addressSaved() {
        view?.addressSaved(true)
    }
}
