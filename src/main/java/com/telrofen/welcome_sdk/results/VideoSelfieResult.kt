package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The video-selfie module's result: how it ended, and the error if it failed. */
@Keep
class VideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    e: Throwable? = null
) : BaseResult(resultCode, e) {
    override fun toString(): String = "VideoSelfieResult{resultCode=$resultCode}"
}
