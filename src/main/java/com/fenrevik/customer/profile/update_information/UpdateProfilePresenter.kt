/*
 * Sends a profile update to RegisterManager and passes the callback's success flag and message
 * back to the view.
 */
package com.fenrevik.customer.profile.update_information

import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile

class UpdateProfilePresenter : BasePresenter<UpdateProfileContract.View, RegisterManager>(),
    UpdateProfileContract.Presenter {
    override fun updateProfile(clientProfile: ClientProfile) {
        // Does nothing when model is null, and the result is dropped if the view is no longer
        // attached when the callback runs.
        model?.updateClientProfile(clientProfile, true) { success: Boolean, message: String ->
            if (isViewAttached) {
                view?.profileUpdated(
                    success,
                    message
                )
            }
        }
    }
}
