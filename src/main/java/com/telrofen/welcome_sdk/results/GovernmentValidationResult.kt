/*
 * Holds a government validation outcome, where isSuccess defaults to false, so a caller that omits
 * it reports failure; toString leaves out the error.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    e: Throwable? = null,
    @JvmField val isSuccess: Boolean = false
) : BaseResult(resultCode, e) {

    override fun toString(): String {
        return "GovernmentValidationResult{" +
                "success=" + isSuccess +
                ", resultCode=" + resultCode +
                '}'
    }
}
