package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The antifraud module's result: the server's verdict when the check ran (null when it failed). */
@Keep
class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val result: Boolean? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "AntifraudResult{result=$result, resultCode=$resultCode}"
}
