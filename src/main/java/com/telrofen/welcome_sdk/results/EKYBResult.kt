/*
 * Holds the result code of an EKYB run and its list of check results, which defaults to empty,
 * never null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.EKYBResultCheck

@Keep
class EKYBResult : BaseResult {
    @JvmField
    val resultTests: List<EKYBResultCheck>

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        resultTests: List<EKYBResultCheck> = emptyList()
    ) : super(resultCode) {
        this.resultTests = resultTests
    }

    /**
     * This leaves out the result code and prints only the checks.
     */
    override fun toString(): String {
        return "EKYBResult{resultTests=$resultTests}"
    }
}
