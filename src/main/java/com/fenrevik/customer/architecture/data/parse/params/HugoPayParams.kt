/*
 * Groups token, client, country, app and build values, each with a default, so every argument is
 * optional.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class HugoPayParams(
    val token: String = "",
    val app: String = "",
    val build: Int = 0,
    val clientId: String = "",
    val country: String = ""
)
