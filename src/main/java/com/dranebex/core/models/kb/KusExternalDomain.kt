/*
 * Holds one optional domain name as a Moshi JSON model.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusExternalDomain(
    val domainName: String?
)
