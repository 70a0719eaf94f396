package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** What every module result carries: how the module ended, and the error if it failed. */
@Keep
open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField val error: Throwable? = null
) {
    override fun toString(): String = "BaseResult{resultCode=$resultCode, error=$error}"
}
