/*
 * Serializable JSON body for the dynamic-input PUT, pairing the step and verification ids with the
 * caller's answers and their group number.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import kotlinx.serialization.Serializable

@Serializable
internal data class DynamicInputUploadRequestBody(
    val inputId: String,
    val verificationId: String,
    val data: DynamicInputUpdateRequest,
    val group: Int,
)
