package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The QR face login module's result (no caller reads more than how it ended). */
@Keep
class QrFaceLoginResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "QrFaceLoginResult{resultCode=$resultCode}"
}
