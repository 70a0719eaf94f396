/*
 * Immutable holder for a prefix and id; api defaults to "V1", while lang defaults empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class DeepLinkParams(
    val prefix: String = "",
    val id: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
