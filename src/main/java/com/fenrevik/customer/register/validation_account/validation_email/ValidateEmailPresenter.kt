/*
 * Passes the profile to RegisterManager.updateClientProfile with false as the second argument. It
 * relays the success flag and message to the view only while the view is still attached.
 */
package com.fenrevik.customer.register.validation_account.validation_email

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class ValidateEmailPresenter : BasePresenter<ValidateEmailContract.View, RegisterManager>(),
    ValidateEmailContract.Presenter {
    override fun updateProfile(clientProfile: ClientProfile) {
        model?.updateClientProfile(clientProfile, false) { success: Boolean, message: String ->
            if (isViewAttached) view?.profileUpdated(success, message)
        }
    }
}
