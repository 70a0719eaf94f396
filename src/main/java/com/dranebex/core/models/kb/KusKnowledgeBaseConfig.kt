/*
 * Holds an optional KusExternalDomain plus required subdomain and baseUrl strings, serialized
 * through Moshi.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKnowledgeBaseConfig(
  val domain: KusExternalDomain?,
  val subdomain: String,
  val baseUrl: String
)
