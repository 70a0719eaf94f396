package com.dranebex.core.models

import fw.d_2

/**
 * @suppress
 *
 * The POST body used to identify a customer.
 */
@d_2(generateAdapter = true)
internal data class KusIdentityPostBody(
    val externalToken: String
)
