package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Payload of the "userAction" event: the action's state, the screen and the UI element. */
@Serializable
data class UserActionAnalyticsEventData(
    val uploadState: JsonElement,
    val screen: String,
    val uiElement: String
)
