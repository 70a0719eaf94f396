/*
 * Holds one latitude and longitude pair, both 0.0 by default.
 */
package com.fenrevik.customer.architecture.data.models

data class PointItemModel(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
