/*
 * Declares the password screen's MVP pair: the activity hands the presenter a user manager and
 * save requests, and the presenter replies through showToast.
 */
package com.fenrevik.customer.register.validation_account.validation_new_password

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager

interface ValidationPasswordContract {
    interface Presenter {
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        fun savePassword(context: Context, password: String, profileId: String, isUpdateFromPreference: Boolean, phone: String)
    }

    interface View
    {
        fun showToast(status: Boolean)
    }
}
