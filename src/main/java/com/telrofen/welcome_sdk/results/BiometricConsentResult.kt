package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The biometric-consent module's result. BiometricConsentPresenter builds it with two flags:
 * (false, true) when the consent was given, (false, false) when the user declined; what the first
 * flag tells is not known from the callers (no caller reads it).
 */
@Keep
class BiometricConsentResult : BaseResult {
    @JvmField
    val flag: Boolean?

    @JvmField
    val consentGiven: Boolean?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        flag: Boolean? = null,
        consentGiven: Boolean? = null
    ) : super(resultCode, e) {
        this.flag = flag
        this.consentGiven = consentGiven
    }

    override fun toString(): String =
        "BiometricConsentResult{flag=$flag, consentGiven=$consentGiven, resultCode=$resultCode}"
}
