package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A node of a multi-level list: a leaf is a choice, a node with children opens the next level.
 */
@JsonClass(generateAdapter = true)
data class KusMLLChild(
    val id: String,
    val displayName: String,
    val children: List<KusMLLChild>? = null
)
