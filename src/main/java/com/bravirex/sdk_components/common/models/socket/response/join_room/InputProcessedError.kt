/*
 * Serializable error payload whose fields all default to null, so JSON keys that are absent decode
 * as null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class InputProcessedError(
    val code: String? = null,
    val severity: String? = null,
    val optional: Boolean? = null,
    val details: ErrorDetails? = null
)
