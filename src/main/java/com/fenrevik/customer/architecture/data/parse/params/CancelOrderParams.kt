/*
 * Immutable holder of cancellation fields; build defaults to zero and strings to empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CancelOrderParams(
    val objectId: String = "",
    val profileId: String = "",
    val build: Int = 0,
    val app: String = ""
)
