/*
 * Copies every field of an InterviewEvent one-to-one into an InterviewEventResult, with no
 * defaults or checks applied.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

internal fun InterviewEvent.toEventResult() = InterviewEventResult(
    eventName = eventName,
    moduleName = moduleName,
    screenName = screenName,
    payload = payload,
    eventTimeStamp = eventTimeStamp
)
