/*
 * Serializable body of a dynamic input update, carrying extracted values keyed by field name plus
 * a type string.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On the wire, isDynamicInputRequired is written as skipped and data as fields, so the JSON keys
 * differ from the property names.
 */
@Serializable
internal data class DynamicInputUpdateRequestBody(
    @SerialName("skipped")
    val isDynamicInputRequired: Boolean,
    @SerialName("fields")
    val data: Map<String, DynamicInputExtractedData>,
    val type: String
)
