/*
 * JSON model wrapping an optional assistant action input.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantAction(
    val input: KusAssistantActionInput?
)
