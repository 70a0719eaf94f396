/*
 * Wraps the non-null list of visited-article records that Moshi maps to JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionData(
        val articles : List<KusKbLastDeflectionArticleVisitedData>,
)
