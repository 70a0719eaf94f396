/*
 * Holds one latitude and longitude pair.
 */
package com.fenrevik.customer.architecture.features.services.data.models

/**
 * Both coordinates default to 0.0.
 */
data class PointModel constructor(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
