package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * The outcome of scanning one side of an ID. resultCode and error use the IdResults codes
 * (RESULT_OK, RESULT_USER_CANCELLED, ...); the presenters fill in the rest as the scan goes on.
 */
@Keep
class IdScanResult @JvmOverloads constructor(
    @JvmField var resultCode: Int = IdResults.RESULT_OK,
    @JvmField var error: Int = IdResults.RESULT_OK,
    @JvmField var type: IdScan.IdType? = null
) {
    @JvmField var chosenIdType: IdScan.IdType? = null
    @JvmField var idCategory: IdCategory? = null
    @JvmField var idImagePath: String? = null
    @JvmField var idImageBase64: String? = null
    @JvmField var croppedFacePath: String? = null
    @JvmField var scanStatus: Int = 0
    @JvmField var skipBackIdCapture: Boolean = false

    override fun toString(): String =
        "IdScanResult{resultCode=$resultCode, error=$error, type=$type, chosenIdType=$chosenIdType, " +
            "idCategory=$idCategory, idImagePath=$idImagePath, croppedFacePath=$croppedFacePath, " +
            "scanStatus=$scanStatus, skipBackIdCapture=$skipBackIdCapture}"
}
