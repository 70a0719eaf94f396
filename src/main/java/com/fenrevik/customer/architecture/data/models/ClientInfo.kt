/*
 * Pairs a client's cashback and balance, both kept as strings.
 */
package com.fenrevik.customer.architecture.data.models

data class ClientInfo(
    val cashback: String,
    val balance: String
)
