/*
 * Forwards a profile update to the RegisterManager model and passes its success flag and message
 * back to the view. It does so only if the view is still attached when the callback runs.
 */
package com.fenrevik.customer.profile.basic_information

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class BasicInformationPresenter : BasePresenter<BasicInformationContract.View, RegisterManager>(),
    BasicInformationContract.Presenter {

    override fun updateProfile(clientProfile: ClientProfile) {
        model?.updateClientProfile(clientProfile, false) { success, message ->
            if (isViewAttached) {
                view?.profileUpdated(success, message)
            }
        }
    }
}
