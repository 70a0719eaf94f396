/*
 * Adds a nullable consentAdded flag to BaseResult; the error and the flag default to null, so Java
 * callers can pass only a result code.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The machine-learning consent module's result: whether the consent was added. */
@Keep
class MachineLearningConsentResult : BaseResult {
    @JvmField
    val consentAdded: Boolean?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        consentAdded: Boolean? = null
    ) : super(resultCode, e) {
        this.consentAdded = consentAdded
    }

    /**
     * Shows the flag but not the error.
     */
    override fun toString(): String = "MachineLearningConsentResult{consentAdded=$consentAdded, resultCode=$resultCode}"
}
