package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The advanced electronic signature module's result: whether the documents were signed. */
@Keep
class AESResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val signed: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "AESResult{signed=$signed, resultCode=$resultCode}"
}
