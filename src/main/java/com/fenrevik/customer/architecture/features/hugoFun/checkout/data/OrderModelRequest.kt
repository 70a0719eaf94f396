/*
 * Wraps a single Order under the field named input.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

data class OrderModelRequest(
    val input:Order
)
