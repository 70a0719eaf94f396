package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** An interview event as the SDK hands it to the host's event listener (InterviewEvent.toEventResult). */
@Keep
data class InterviewEventResult(
    @JvmField val eventName: String,
    @JvmField val moduleName: String?,
    @JvmField val screenName: String?,
    @JvmField val payload: Map<String, Any>?,
    @JvmField val eventTimeStamp: Long?
)
