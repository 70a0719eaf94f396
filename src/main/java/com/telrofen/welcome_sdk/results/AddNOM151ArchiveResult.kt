package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The NOM-151 archive module's result (no caller reads more than how it ended). */
@Keep
class AddNOM151ArchiveResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "AddNOM151ArchiveResult{resultCode=$resultCode}"
}
