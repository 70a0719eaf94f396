/*
 * Wraps an ID scan result as a back-side result, returned as the shared base result type.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object BackIdScanResultMapper : (IdScanResult) -> BaseResult {
    override fun invoke(result: IdScanResult): BaseResult {
        return BackIdScanResult(result)
    }
}
