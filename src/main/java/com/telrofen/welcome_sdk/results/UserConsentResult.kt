/*
 * Extends BaseResult with userConsentGiven, which stays null unless it is passed; @JvmOverloads
 * lets Java callers give just the code, or the code and the error.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The user-consent module's result: whether the user gave the consent. */
@Keep
class UserConsentResult : BaseResult {
    @JvmField
    val userConsentGiven: Boolean?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        userConsentGiven: Boolean? = null
    ) : super(resultCode, e) {
        this.userConsentGiven = userConsentGiven
    }

    /**
     * The error is left out of this text.
     */
    override fun toString(): String = "UserConsentResult{userConsentGiven=$userConsentGiven, resultCode=$resultCode}"
}
