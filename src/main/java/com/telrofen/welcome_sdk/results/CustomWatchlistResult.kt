package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The custom watchlist module's result (no caller reads more than how it ended). */
@Keep
class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "CustomWatchlistResult{resultCode=$resultCode}"
}
