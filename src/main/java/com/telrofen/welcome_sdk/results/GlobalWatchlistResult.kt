/*
 * Carries only the watchlist check's result code, and toString prints just that code.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GlobalWatchlistResult(
    resultCode: ResultCode)  : BaseResult(resultCode) {

    override fun toString(): String {
        return "GlobalWatchlistResult{ resultCode =$resultCode}"
    }
}
