/*
 * Pairs a nullable data model with an optional, default-null included list.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusObjectBaseModel(
    val data: KusModel?,
    val included: List<KusModel>? = null
)
