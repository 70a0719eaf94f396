/*
 * Mutable position sample with coordinates, bearing, speed and time, all defaulting to zero.
 */
package com.fenrevik.customer.architecture.data.models

data class GeoPointModel(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var bearing: Double = 0.0,
    var speed: Double = 0.0,
    var time: Long = 0
)
