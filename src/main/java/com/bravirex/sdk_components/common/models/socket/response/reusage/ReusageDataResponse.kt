/*
 * Holds a socket reusage payload: a found flag, processed inputs, phone numbers and a profile id,
 * each nullable and null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.reusage

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import kotlinx.serialization.Serializable

@Serializable
internal data class ReusageDataResponse(
    val found: Boolean? = null,
    val inputs: List<InputProcessedResponse>? = null,
    val phoneNumber: List<String>? = null,
    val profileId: String? = null,
)
