/*
 * Pairs a Long schedule with a type string, defaulting to zero and empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class DeliveryParams(
    val schedule: Long = 0,
    val type: String = ""
)
