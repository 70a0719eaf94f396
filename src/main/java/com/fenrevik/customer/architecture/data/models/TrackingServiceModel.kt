/*
 * Wraps a TrackingServiceData with a name, message and type, and a code that defaults to 200
 * rather than zero.
 */
package com.fenrevik.customer.architecture.data.models

data class TrackingServiceModel(
    var name: String = "",
    var message: String = "",
    var code: Int = 200,
    var type: String = "",
    var data: TrackingServiceData = TrackingServiceData()
)
