/*
 * Signals a finished ID scan with a code and an optional error.
 */
package com.telrofen.welcome_sdk.results

class IdScanCompleted(
    resultCode: ResultCode,
    e: Throwable? = null
) : BaseResult(resultCode, e), IdScanResultType
