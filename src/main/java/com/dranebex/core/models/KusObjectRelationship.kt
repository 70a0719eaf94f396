package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * data is required. links may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class KusObjectRelationship(val links: KusLinks?, val data: KusRelationshipData)
