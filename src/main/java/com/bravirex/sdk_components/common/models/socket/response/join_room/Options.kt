/*
 * A serializable label and value pair, where both strings are required.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    val label: String,
    val value: String
)
