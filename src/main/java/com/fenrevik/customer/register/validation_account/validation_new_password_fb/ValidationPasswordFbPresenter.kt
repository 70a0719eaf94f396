/*
 * Sets a new password on a Facebook-linked profile and then signs the user in with it.
 * savePassword logs the current user out, disconnects Facebook, updates the profile's password
 * and, if that succeeds, calls loginClient with the phone and new password. Each outcome reaches
 * the view only as showToast(true or false).
 */
package com.fenrevik.customer.register.validation_account.validation_new_password_fb

import android.content.Context
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.CheckProfile

class ValidationPasswordFbPresenter : BasePresenter<ValidationPasswordFbContract.View, RegisterManager>(), ValidationPasswordFbContract.Presenter
{
    // Stays null until setHugoUserManager runs, and loginClient hands it to setProfileParams
    // either way.
    private var hugoUserManager: HugoUserManager? = null

    fun loginClient(password: String, phone: String)
    {
        model?.loginClient(password, phone, "client") { isLoginSuccess, checkProfile ->
            model?.setProfileParams(hugoUserManager, checkProfile)
            if (isLoginSuccess)
            {
                view?.showToast(isLoginSuccess)
            } else
            {
                view?.showToast(false)
            }
        }
    }

    private fun loginUserFb(token: String) {
        val userFb = CheckProfile()
        userFb.sessionToken = token
        // Sends a CheckProfile that carries only the session token.
        model?.loginLocally(userFb){isLoginSuccess, _ ->
            if (isLoginSuccess)
            {
                view?.showToast(isLoginSuccess)
            }else
            {
                view?.showToast(false)
            }
        }
    }



    override fun savePassword(context: Context, password: String, profileId: String, phone: String) {
        model?.logoutUser(context){ success ->
            if (!isViewAttached())
                return@logoutUser
            if (success)
            {
                RegisterManager.disconnectFromFacebook()
                model?.updatePasswordFbProfile(profileId,password,{ userFb ->
                    if (userFb.success)
                    {
                        // Signs in with the password just saved, so loginClient's result becomes
                        // the final toast.
                        loginClient(password, phone)

                        }else
                        {

                            view?.showToast(false)
                        }},{
                    view?.showToast(false)
                })
            }else
            {
                view?.showToast(false)
            }
        }
    }

    override fun setHugoUserManager(manager: HugoUserManager?) {
hugoUserManager = manager
    }


}
