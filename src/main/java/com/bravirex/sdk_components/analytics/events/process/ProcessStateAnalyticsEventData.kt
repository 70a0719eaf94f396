/*
 * Serializable payload holding a raw JSON state plus a string that, despite its property name, is
 * written under the key "details".
 */
package com.bravirex.sdk_components.analytics.events.process

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class ProcessStateAnalyticsEventData(
    val state: JsonElement,
    @SerialName("details")
    val biometryType: String,
)
