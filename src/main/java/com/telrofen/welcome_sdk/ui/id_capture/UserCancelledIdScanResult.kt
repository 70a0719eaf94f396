/*
 * A no-argument function object: each call returns a new IdScanCompleted result carrying the
 * USER_CANCELLED code.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode

internal object UserCancelledIdScanResult : () -> BaseResult {
    override fun invoke() = IdScanCompleted(
        ResultCode.USER_CANCELLED
    )
}
