package com.bravirex.sdk_components.analytics.events.navigation

/**
 * Navigation state for analytics event.
 *
 * @param id Human readable id of navigation state.
 *
 * @suppress
 */
enum class NavigationState(val id: String) {
    OPENED("opened"),
    /**
     * Its id is "started", not the constant's name.
     */
    REOPENED("started")
}
