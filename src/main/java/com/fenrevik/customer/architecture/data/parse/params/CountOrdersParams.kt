/*
 * Bundles a client id with build, app and language, defaulting to empty or zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CountOrdersParams(
    val clientId: String = "",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "",
)
