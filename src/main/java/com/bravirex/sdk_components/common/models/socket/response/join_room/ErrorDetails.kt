/*
 * Carries optional error text and a remaining-attempts count; fields missing from serialized input
 * decode to null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDetails(
    val text : String? = null,
    val attemptsLeft: Int? = null
)
