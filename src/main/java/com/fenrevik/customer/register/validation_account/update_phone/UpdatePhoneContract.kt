/*
 * Defines the View and Presenter roles for the phone update screen. The presenter reports back a
 * code for navigation, country data that may be null, or an error given as a string resource id.
 */
package com.fenrevik.customer.register.validation_account.update_phone

import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

interface UpdatePhoneContract {

    interface View {

        fun goToScreen(code: String)
        fun setInfoCountryPhone(areaCode: AreaCodes?)
        fun showError(message: Int)
    }

    interface Presenter {

        fun callCode(phoneNumber: String, countryCode: String, country: String)
        fun getInfoCountryPhone(country: String)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
    }
}
