package com.dranebex.core.models.kb

import fw.d_2

/**
 * domainName is nullable: a missing or null value still yields an instance.
 */
@d_2(generateAdapter = true)
internal data class KusExternalDomain(
    val domainName: String?
)
