/*
 * Data holder for two optional string fields, with a Moshi-generated adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusLinks(
    val self: String?,
    val related: String?
)
