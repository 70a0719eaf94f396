package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The tax-ID module's result: the RFC the user entered and whether the server found it valid. */
@Keep
class TaxIdValidationResult(
    resultCode: ResultCode,
    @JvmField val rfc: String?,
    @JvmField val isValid: Boolean
) : BaseResult(resultCode, null) {

    override fun toString(): String = "TaxIdValidationResult{rfc=$rfc, valid=$isValid, resultCode=$resultCode}"
}
