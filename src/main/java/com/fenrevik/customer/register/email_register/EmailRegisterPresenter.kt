/*
 * Saves a profile through the RegisterManager model. The name and email are copied into
 * HugoUserManager only after the update succeeds. The result is then passed to the view if one is
 * still attached. setHugoUserManager must be called before saveNameEmail.
 */
package com.fenrevik.customer.register.email_register

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class EmailRegisterPresenter : BasePresenter<EmailRegisterContract.View, RegisterManager>(),
        EmailRegisterContract.Presenter {

    private var hugoUserManager: HugoUserManager? = null

    override fun saveNameEmail(clientProfile: ClientProfile) {
        // The !! throws a NullPointerException when no user manager has been set or it has no
        // profileId.
        clientProfile.profileId = hugoUserManager?.profileId!!
        model?.updateClientProfile(clientProfile, false) { isSuccess, msj ->
            if (isSuccess) {
                // After a failed save, the stored name, email and needUpdateNameEmail flag are
                // left unchanged.
                hugoUserManager?.needUpdateNameEmail = false
                hugoUserManager?.name = clientProfile.clientName
                hugoUserManager?.email = clientProfile.clientEmail
            }
            // No view callback is made when no view is attached.
            if (isViewAttached) {
                view?.isSuccessSaveProfile(isSuccess, msj)
            }
        }
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager) {
        this.hugoUserManager = hugoUserManager
    }
}
