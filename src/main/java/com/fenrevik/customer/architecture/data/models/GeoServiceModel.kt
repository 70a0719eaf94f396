/*
 * Wraps a GeoDataModel with a success flag, which defaults to false.
 */
package com.fenrevik.customer.architecture.data.models

data class GeoServiceModel(
    var success: Boolean = false,
    var value: GeoDataModel = GeoDataModel()
)
