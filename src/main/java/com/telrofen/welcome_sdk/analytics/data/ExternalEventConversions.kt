/*
 * Converts an ExternalEvent into an InterviewEvent, taking the screen name and timestamp from its
 * data map.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

internal fun ExternalEvent.toInterviewEvent(): InterviewEvent {
    // A missing map or key gives null. A value of another type throws ClassCastException. A null
    // timestamp is passed explicitly, so it replaces the current-time default.
    val screenName = data?.get(EventValues.SCREEN_NAME.value) as String?
    val timestamp = data?.get(EventValues.TIMESTAMP.value) as Long?

    return InterviewEvent(eventName = event.value, screenName = screenName, payload = data, eventTimeStamp = timestamp)
}
