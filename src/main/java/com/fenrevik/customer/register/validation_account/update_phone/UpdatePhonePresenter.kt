/*
 * Requests a verification code for a new phone number and loads a country's area codes, both
 * through the RegisterManager model. Each call hands the model a success callback and a failure
 * callback. The results and errors go back to the view. The profile id sent with the code request
 * comes from the HugoUserManager given to setHugoUserManager. If that is never called, null is
 * sent.
 */
package com.fenrevik.customer.register.validation_account.update_phone

import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.CallNewCodeResult
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

class UpdatePhonePresenter : BasePresenter<UpdatePhoneContract.View, RegisterManager>(),
    UpdatePhoneContract.Presenter {
    private var hugoUserManager: HugoUserManager? = null
    override fun callCode(phoneNumber: String, countryCode: String, country: String) {
        // A result whose success flag is false shows the same error as the failure callback below.
        model?.getCodeUpdatePhone(
            phoneNumber,
            countryCode,
            country,
            hugoUserManager?.profileId,
            { result: CallNewCodeResult ->
                if (result.success) view?.goToScreen(result.code) else view?.showError(R.string.code_register_error5)
            }) {
            if (isViewAttached) view?.showError(
                R.string.code_register_error5
            )
        }
    }

    override fun getInfoCountryPhone(country: String) {
        // On failure the view gets null, so setInfoCountryPhone must accept a missing AreaCodes.
        model?.getInfoCountryPhone(country,
            { areaCodes: AreaCodes -> if (isViewAttached) view?.setInfoCountryPhone(areaCodes) },
            { if (isViewAttached) view?.setInfoCountryPhone(null) })
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }
}
