/*
 * Defines the contract between a presenter and a view for sending, resending and verifying codes
 * tied to a phone number, country and country code, including recovery and update variants and
 * call requests. The presenter takes the input, and the view only receives results through error
 * and success messages, a millisecond time value and a navigation call.
 */
package com.fenrevik.customer.register.code_register

import com.fenrevik.customer.managers.HugoUserManager

interface CodeRegisterContract {
    interface Presenter {
        fun resentCode(phoneNumber: String, countryCode: String, country: String)
        fun generateCall(phone: String, countryCode: String, country: String, type: String,email: String,recovery_type:String)
        fun startCountTime()
        fun verifyCode(phoneNumber: String, code: String, country: String, country_code: String, display: String)
        fun verifyRecoveryCode(code: String, param: String, option: Int, country: String)
        fun resentRecoveryCode(param: String, option: Int, countryCode: String)
        /**
         * The interface has no constructor, so the HugoUserManager instance reaches the presenter
         * only through this setter.
         */
        fun setHugoUserManager(hugoUserManager: HugoUserManager)
        fun sendCallRequest(phone: String, countryCode: String, country: String, type: String,subType: String,email: String)
        fun verifyCodeUpdate(phoneNumber: String, code: String, country: String, country_code: String,isFirebase: Boolean)
        fun getCodeUpdatePhone(phoneNumber: String, countryCode: String, country: String)
    }

    interface View {
        /**
         * showError is overloaded, taking either an Int or a ready String, and showSuccess takes
         * only the Int form.
         */
        fun showError(message: Int)
        fun showError(message: String)
        fun showSuccess(message: Int)
        fun setTimeLabel(milliSeconds: Long)
        /**
         * This is the only view callback that carries data forward, passing along a display
         * string.
         */
        fun goToNext(display:String)
    }
}
