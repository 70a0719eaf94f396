/*
 * Defines the two sides of the name/email screen: the view receives the save outcome, and the
 * presenter receives a user manager and the profile to save.
 */
package com.fenrevik.customer.profile.add_name_email

import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ClientProfile

interface NameEmailContract {

    interface View {
        fun isSuccessSaveProfile(success: Boolean, message: String)
    }

    interface Presenter {
        fun setHugoUserManager(hugoUserManager: HugoUserManager)
        fun saveNameEmail(clientProfile: ClientProfile)
    }
}
