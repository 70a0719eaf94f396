/*
 * No field has a default, so callers must supply all four.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class PanicModeParams(
    val territory: String,
    val build: Int,
    val app: String,
    val language: String
)
