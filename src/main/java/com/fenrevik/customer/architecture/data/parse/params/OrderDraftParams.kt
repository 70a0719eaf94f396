/*
 * Immutable value of a client id with api, build, app and language fields.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Defaults are api "V1" and build 0, and the other strings are empty.
 */
data class OrderDraftParams(
    val clientId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
