/*
 * Serializable payload that holds an upload state as a JSON element of any shape.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.json.JsonElement

@kotlinx.serialization.Serializable
class WebVerificationAnalyticsEventData(
    val uploadState: JsonElement,
)
