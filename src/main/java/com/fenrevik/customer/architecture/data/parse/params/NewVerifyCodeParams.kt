/*
 * Immutable value grouping phone, country, app and profile strings, where every field has a
 * default.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Unset fields stay empty, except api "V1", build 0 and lang "es".
 */
data class NewVerifyCodeParams(
    val country: String = "",
    val countryCode: String = "",
    val code: String = "",
    val phone: String = "",
    val display: String = "",
    val appId: String = "",
    val profileId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "es"
)
