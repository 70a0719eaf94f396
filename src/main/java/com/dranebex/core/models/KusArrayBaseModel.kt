/*
 * Top-level JSON envelope holding optional data and included model lists.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusArrayBaseModel(
    val data: List<KusModel>?,
    val included: List<KusModel>?
)
