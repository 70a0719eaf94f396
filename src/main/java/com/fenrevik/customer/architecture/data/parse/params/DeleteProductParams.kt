/*
 * Identifies an item by id, a Long orderId and objectId; unlike its siblings, it has no api field.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class DeleteProductParams(
    val id: String = "",
    val orderId: Long = 0,
    val objectId: String = "",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
