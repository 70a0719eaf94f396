package com.dranebex.core.models

import fw.JsonClass

/**
 * Both links are optional, so a missing or null key leaves the field null.
 */
@JsonClass(generateAdapter = true)
internal data class KusLinks(
    val self: String?,
    val related: String?
)
