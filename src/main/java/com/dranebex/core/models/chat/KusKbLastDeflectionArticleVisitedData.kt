/*
 * Holds one visited-article record; its Moshi adapter requires all six properties present and
 * non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionArticleVisitedData(
        val visited: Int,
        val id: String,
        val version: String,
        val lang: String,
        val title: String,
        val url: String,
)
