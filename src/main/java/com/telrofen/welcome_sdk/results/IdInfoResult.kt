/*
 * Holds the ID fields the user confirmed, each a nullable string defaulting to null, with SUCCESS
 * as the default code; @JvmOverloads gives Java callers a constructor for each leading run of
 * arguments.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The ID info module's result: the OCR fields the user confirmed. */
@Keep
class IdInfoResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null,
    @JvmField val fullName: String? = null,
    @JvmField val dateOfBirth: String? = null,
    @JvmField val sex: String? = null,
    @JvmField val address: String? = null,
    @JvmField val documentNumber: String? = null,
    @JvmField val expiryDate: String? = null
) : BaseResult(resultCode, error) {
    /**
     * Leaves the error out, unlike BaseResult's toString.
     */
    override fun toString(): String =
        "IdInfoResult{fullName=$fullName, dateOfBirth=$dateOfBirth, sex=$sex, address=$address, " +
            "documentNumber=$documentNumber, expiryDate=$expiryDate, resultCode=$resultCode}"
}
