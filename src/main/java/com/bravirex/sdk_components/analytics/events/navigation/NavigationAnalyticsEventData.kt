package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

/**
 * Data class represents event emitted on navigation.
 *
 * @see [NavigationState]
 * @property currentScreen Name of a current screen.
 * @property navigationState Current screen navigation state.
 *
 * @suppress
 */
@Serializable
data class NavigationAnalyticsEventData(
    val currentScreen: String,
    val navigationState: String
)
