/*
 * Holds the email address collected by the flow, plus the result code and the optional error that
 * go to BaseResult.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EmailAddressResult : BaseResult {
    @JvmField
    val email: String?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        email: String? = null
    ) : super(resultCode, e) {
        this.email = email
    }

    /**
     * The error is not printed, and a null email prints as 'null' inside quotes.
     */
    override fun toString(): String {
        return "EmailAddressResult{" +
                "email='" + email + '\''.toString() +
                ", resultCode=" + resultCode +
                '}'.toString()
    }
}
