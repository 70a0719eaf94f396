package com.telrofen.welcome_sdk.data

/**
 * The keys of an event's payload map (the screen it came from, when, its logs and errors).
 * The key sent is the constant's name, as Event.value gives an event's name.
 */
enum class EventValues {
    SCREEN_NAME,
    TIMESTAMP,
    LOGS,
    ERROR_MESSAGE,
    ERROR_STATES;

    val value: String
        get() = name
}
