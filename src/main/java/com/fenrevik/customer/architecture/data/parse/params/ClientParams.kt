/*
 * Groups a client's geo, address id, reference and address, each empty unless given.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ClientParams(
    val geo: String = "",
    val addressId: String = "",
    val reference: String = "",
    val address: String = ""
)
