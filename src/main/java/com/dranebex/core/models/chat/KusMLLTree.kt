/*
 * Wraps the root child node of an MLL action tree under a tree key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMLLTree(
    val tree: KusMLLChild,
)
