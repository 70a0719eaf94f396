/*
 * Defines the presenter and view sides of the name and email registration screen. The view
 * receives a success flag and a message after each save.
 */
package com.fenrevik.customer.register.email_register

import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ClientProfile

interface EmailRegisterContract {
    interface Presenter {
        fun saveNameEmail(clientProfile: ClientProfile)
        fun setHugoUserManager(hugoUserManager: HugoUserManager)
    }

    interface View {
        fun isSuccessSaveProfile(success: Boolean, message: String)
    }
}
