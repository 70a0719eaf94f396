/*
 * Serializable analytics payload pairing a free-form JSON upload state with the dynamic input
 * update request, which is written under the key requestBody.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class DynamicInputEventData(
    val uploadState: JsonElement,
    @SerialName("requestBody")
    val requestData: DynamicInputUpdateRequestBody
)
