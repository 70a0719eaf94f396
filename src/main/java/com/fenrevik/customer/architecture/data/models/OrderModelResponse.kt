/*
 * Holds one optional createOrder value, which is null unless it is given.
 */
package com.fenrevik.customer.architecture.data.models

data class OrderModelResponse (
    val createOrder: CreateOrder? = null
)
