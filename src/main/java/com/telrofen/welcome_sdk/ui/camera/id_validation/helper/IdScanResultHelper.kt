/*
 * Maps an add result to an ID scan result, turning its checks into a numeric error code and the
 * passport flag into the document type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(
        addResult: AddResult,
        isPassport: Boolean
): IdScanResult =
        IdScanResult(
                error = when {
                    // The validity check comes first, so an invalid result yields 1 even if the
                    // ICAO check also fails; 8 needs a valid result.
                    addResult.isValid().not() -> 1
                    addResult.isICAOFound().not() -> 8
                    else -> 0
                },
                type = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID
        )
