/*
 * Serializable update body whose flag is written under the key skipped and whose per-field map is
 * written under fields.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DynamicInputUpdateRequest(
    @SerialName("skipped")
    val isDynamicInputRequired: Boolean,
    @SerialName("fields")
    val data: Map<String, DynamicInputExtractedData>,
    val type: String
)
