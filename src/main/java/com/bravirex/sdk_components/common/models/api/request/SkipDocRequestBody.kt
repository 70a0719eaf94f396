/*
 * Both fields default to null, so a caller may set either, both or neither.
 */
package com.bravirex.sdk_components.common.models.api.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SkipDocRequestBody(
    val documentType: String? = null,
    val group: Int? = null
)
