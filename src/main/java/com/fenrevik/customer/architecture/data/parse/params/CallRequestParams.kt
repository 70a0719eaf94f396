/*
 * Read-only holder of nine request fields; every field has a default, so callers may pass any
 * subset by name.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CallRequestParams(
    val taskId: String = "",
    val clientId:String = "",
    val territory: String = "",
    val subject: String = "",
    val type: String = "",
    val build: Int = 0,
    val app: String = "",
    val api: String = "",
    val lang:String = "",

)
