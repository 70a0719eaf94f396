/*
 * Describes one document input field decoded with kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Only the id key is mandatory; the others default to null, except required, which defaults to
 * false.
 */
@Serializable
internal data class DocumentFields(
    val id: String,
    val value: String? = null,
    val label: String? = null,
    val required: Boolean = false,
    val dynamicInputRequired: String? = null,
    val type: String? = null,
    val options: List<Options>? = null,
    val regex: String? = null,
)
