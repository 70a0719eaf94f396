/*
 * Immutable holder for four billing text fields, each defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class BillParams(
    val nit: String = "",
    val email: String = "",
    val name: String = "",
    val address: String = ""
)
