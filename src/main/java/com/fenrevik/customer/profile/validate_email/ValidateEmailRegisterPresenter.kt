/*
 * Passes the profile to the RegisterManager model and relays its success flag and message back to
 * the view. Nothing is sent when no model is attached, and the result is dropped if the view is no
 * longer attached.
 */
package com.fenrevik.customer.profile.validate_email

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class ValidateEmailRegisterPresenter : BasePresenter<ValidateEmailRegisterContract.View?, RegisterManager?>(),
    ValidateEmailRegisterContract.Presenter {
    override fun updateProfile(clientProfile: ClientProfile) {
        model?.updateClientProfile(
            clientProfile, false
        ) { success, message ->
            if (isViewAttached) {
                view?.profileUpdated(success, message)
            }
        }
    }
}
