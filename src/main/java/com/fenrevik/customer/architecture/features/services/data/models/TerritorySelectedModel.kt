/*
 * Immutable territory record with identity, timezone, centre point and number formatting; the
 * defaults use "$" as symbol, "." as decimal point and "," for thousands.
 */
package com.fenrevik.customer.architecture.features.services.data.models

data class TerritorySelectedModel(
        val id: String = "",
        val name: String = "",
        val country: String = "",
        val countryName: String = "",
        val timezone: String = "",
        val isZoneMode: Boolean = false,
        val centerPoint: PointModel = PointModel(),
        val symbol: String = "$",
        val decPoint: String = ".",
        val thousandsSep: String = ",",
)
