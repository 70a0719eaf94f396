/*
 * Pairs a latitude and a longitude as plain Doubles, with no range checks.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

data class CenterPoint(
    val lat: Double,
    val lng: Double
)
