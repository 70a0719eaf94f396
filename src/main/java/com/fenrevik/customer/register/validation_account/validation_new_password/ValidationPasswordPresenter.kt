/*
 * Saves a new password, then signs the client back in with it. When the change comes from
 * preferences, the model logs the user out first; otherwise the flow goes straight to updating the
 * profile password. A successful update leads to a login with the phone and new password, and the
 * returned profile is stored through the user manager. A failed logout or update ends the chain
 * with a false toast.
 */
package com.fenrevik.customer.register.validation_account.validation_new_password

import android.content.Context
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.CheckProfile

class ValidationPasswordPresenter : BasePresenter<ValidationPasswordContract.View, RegisterManager>(),
    ValidationPasswordContract.Presenter {

    /**
     * Stays null until setHugoUserManager runs; loginClient passes whatever value it holds then to
     * setProfileParams.
     */
    private var hugoUserManager: HugoUserManager? = null

    override fun savePassword(
        context: Context,
        password: String,
        profileId: String,
        isUpdateFromPreference: Boolean,
        phone: String
    ) {
        // A failed logout stops here, so the password is never changed.
        if (isUpdateFromPreference) {
            model?.logoutUser(context) {
                if (isViewAttached()) {
                    if (it) {
                        changePassword(password, profileId, phone)
                    } else {
                        view?.showToast(false)
                    }
                }
            }
        } else {
            changePassword(password, profileId, phone)
        }
    }

    private fun changePassword(password: String, profileId: String, phone: String) {
        model?.updatePasswordProfile(profileId, password) {
            // If the screen detached meanwhile, the result is dropped and no login is attempted.
            if (isViewAttached()) {
                if (it) {
                    loginClient(password, phone)
                } else {
                    view?.showToast(false)
                }
            }
        }
    }

    private fun loginClient(password: String, phone: String) {
        // The profile is stored whatever flag is, and only flag decides which toast is shown.
        model?.loginClient(password, phone, "client") { flag, profile: CheckProfile ->
            model?.setProfileParams(hugoUserManager, profile)
            view?.showToast(flag)
        }
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }
}
