/*
 * Holds a single language parameter, which is empty by default.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class BankParams(
    val lang: String = ""
)
