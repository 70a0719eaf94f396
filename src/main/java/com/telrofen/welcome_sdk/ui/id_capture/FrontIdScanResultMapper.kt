/*
 * Wraps an ID scan result as a front-side result, returned as the shared base result type.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object FrontIdScanResultMapper : (IdScanResult) -> BaseResult {
    override fun invoke(result: IdScanResult): BaseResult {
        return FrontIdScanResult(result)
    }
}
