/*
 * Pairs a view that receives the update outcome with a presenter that sends the profile.
 */
package com.fenrevik.customer.profile.validate_email

import com.fenrevik.customer.models.ClientProfile

interface ValidateEmailRegisterContract {

    interface View {
        fun profileUpdated(success: Boolean, message: String)
    }

    interface Presenter {
        fun updateProfile(clientProfile: ClientProfile)
    }
}
