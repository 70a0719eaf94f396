/*
 * Holds one territory parsed from JSON by Gson. SerializedName maps the snake_case keys, and the
 * center comes as a nested PointItemModel.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a territory built without formatting values uses "$", "." and
 * ",".
 */
data class TerritoryItemModel(

    val id: String = "",
    val name: String = "",
    val country: String = "",
    @SerializedName("country_name")
    val countryName: String = "",
    val timezone: String = "",
    @SerializedName("is_zone_mode")
    val isZoneMode: Boolean =  false,
    @SerializedName("center_point")
    val centerPoint: PointItemModel = PointItemModel(),
    val symbol: String = "$",
    @SerializedName("dec_point")
    val decPoint: String = ".",
    @SerializedName("thousands_sep")
    val thousandsSep: String = ","

)
