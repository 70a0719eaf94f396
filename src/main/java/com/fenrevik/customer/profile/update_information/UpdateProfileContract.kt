/*
 * Pairs a profile update presenter with a view that receives the result's success flag and
 * message.
 */
package com.fenrevik.customer.profile.update_information

import com.fenrevik.customer.models.ClientProfile

interface UpdateProfileContract {
    interface View {
        fun profileUpdated(success: Boolean, message: String)
    }

    interface Presenter {
        fun updateProfile(clientProfile: ClientProfile)
    }
}
