/*
 * Pairs an emitted Event with an optional map of extra data.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event
import java.util.HashMap

data class EventResult(
    val event: Event,
    val eventData: HashMap<String, Any>?
)
