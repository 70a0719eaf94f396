package com.fenrevik.customer.profile.basic_information

import com.fenrevik.customer.models.ClientProfile

/**
 * Contract between the basic-information screen and its presenter for updating the client profile.
 */
interface BasicInformationContract {
    interface View {
        /**
         * Receives the result of the profile update
         */
        fun profileUpdated(success: Boolean, message: String)
    }

    interface Presenter {
        /**
         * Requests the update of the client profile
         * @param clientProfile Information of client for update
         */
        fun updateProfile(clientProfile: ClientProfile)
    }
}
