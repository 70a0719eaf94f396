/*
 * Fills in the profile id from the HugoUserManager given earlier, then asks the RegisterManager
 * model to update the client profile. It passes the success flag and response text to the view
 * only while the view is attached.
 */
package com.fenrevik.customer.profile.add_name_email

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class NameEmailPresenter : BasePresenter<NameEmailContract.View, RegisterManager>(), NameEmailContract.Presenter {
    private var hugoUserManager: HugoUserManager? = null

    override fun saveNameEmail(clientProfile: ClientProfile) {
        // setHugoUserManager must be called first; a missing manager or a null profileId throws a
        // NullPointerException here.
        clientProfile.profileId = hugoUserManager?.profileId!!
        // If no model is attached, no request is made and the view never gets a callback.
        model?.updateClientProfile(clientProfile, false) { isSuccess, response ->
            if (isViewAttached()) view?.isSuccessSaveProfile(isSuccess, response)
        }
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager) {
        this.hugoUserManager = hugoUserManager
    }
}
