/*
 * Pairs a result code with OCR data that stays null unless supplied; ocrData is mutable, so it can
 * be set after construction.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    var ocrData: IncodeWelcome.OCRData? = null
) : BaseResult(resultCode) {

    override fun toString(): String =
        "IdProcessResult{ocrData='$ocrData', resultCode=$resultCode}"
}
