package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The accept-video-selfie module's result: whether the user accepted (SUCCESS) or left (USER_CANCELLED). */
@Keep
class AcceptVideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    e: Throwable? = null
) : BaseResult(resultCode, e) {
    override fun toString(): String = "AcceptVideoSelfieResult{resultCode=$resultCode}"
}
