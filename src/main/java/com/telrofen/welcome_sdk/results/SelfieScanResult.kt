package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The outcome of the selfie module: the checks the capture went through, the confidence scored,
 * and where the cropped and the full-frame selfie were saved (with their Base64 and HMAC).
 */
@Keep
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val spoofConfidence: Double = -1.0,
    @JvmField val isSpoofAttempt: Boolean? = null,
    @JvmField val secondCheckConfidence: Double = -1.0,
    @JvmField val secondCheck: Boolean? = null,
    @JvmField val confidence: Double = -1.0,
    @JvmField val thirdCheck: Boolean? = null,
    @JvmField val croppedSelfieImgPath: String? = null,
    @JvmField val fullFrameSelfieImgPath: String? = null,
    @JvmField val scanStatus: Int = -1,
    @JvmField val croppedSelfieHmac: String? = null,
    @JvmField val croppedSelfieBase64: String? = null,
    @JvmField val fullFrameSelfieHmac: String? = null,
    @JvmField val fullFrameSelfieBase64: String? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error) {

    override fun toString(): String =
        "SelfieScanResult{resultCode=$resultCode, isSpoofAttempt=$isSpoofAttempt, confidence=$confidence, " +
            "croppedSelfieImgPath=$croppedSelfieImgPath, fullFrameSelfieImgPath=$fullFrameSelfieImgPath, " +
            "scanStatus=$scanStatus, error=$error}"
}
