/*
 * Immutable data holder for a clientId; api defaults to "V1" and lang to "es".
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CustomerCCListParams(
    val clientId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "es"
)
