package com.telrofen.welcome_sdk.commons.ui.otp

/** Told of the typing in an [OtpTextView]: every change, and the code once all boxes are filled. */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
