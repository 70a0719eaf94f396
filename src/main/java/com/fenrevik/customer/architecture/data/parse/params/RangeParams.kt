/*
 * Groups geo, service, build, app and lang values, each defaulting to empty or zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class RangeParams(
    val geo: String = "",
    val service: String = "",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
