/*
 * Carries the same five fields and defaults as CustomerCCListParams, but as a distinct type.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class DefaultCardParams(
    val clientId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "es"
)
