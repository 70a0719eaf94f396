package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

/** The parent of the video-selfie module's errors (permissions denied, upload failed, ...). */
@Keep
open class VideoSelfieException(message: String?) : Exception(message)
