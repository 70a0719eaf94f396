/*
 * An EKYC outcome that holds only a result code and an optional error. With no arguments, the code
 * is SUCCESS.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EKYCResult : BaseResult {
    @JvmOverloads
    constructor(
        resultCode: ResultCode = ResultCode.SUCCESS,
        error: Throwable? = null
    ) : super(resultCode, error)

    override fun toString(): String {
        return "EKYCResult{resultCode=$resultCode}"
    }
}
