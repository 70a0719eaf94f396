package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

/** State payload of a selection: its name ("selected") and the newly selected item. */
@Serializable
internal data class UserSelectionEventData(
    val name: String,
    val newItem: String
)
