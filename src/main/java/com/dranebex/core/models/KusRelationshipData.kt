/*
 * Pairs a required type string with a required id string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusRelationshipData(val type: String, val id: String)
