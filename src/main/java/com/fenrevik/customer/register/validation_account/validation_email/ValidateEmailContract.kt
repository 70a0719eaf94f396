/*
 * Contract between the email-update presenter, which takes a ClientProfile, and its view, which
 * receives the success flag and message.
 */
package com.fenrevik.customer.register.validation_account.validation_email

import com.fenrevik.customer.models.ClientProfile

interface ValidateEmailContract {
    interface Presenter {
        fun updateProfile(clientProfile: ClientProfile)
    }

    interface View {
        fun profileUpdated(success: Boolean, message: String)
    }
}
