/*
 * Describes one territory's name, country, timezone, zone mode and currency formatting, using var
 * fields that callers can change after parsing.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake-case keys and "_id"; this class does not implement Model.
 */
data class TerritoryInfoModel(
        @SerializedName("_id")
        var id: String = "",
        var name: String = "",
        var country: String = "",
        var timezone: String = "",
        @SerializedName("is_zone_mode")
        var isZoneMode: Boolean = false,
        var symbol: String = "",
        var currency: String = "",
        @SerializedName("dec_point")
        var decPoint: String = "",
        @SerializedName("thousands_sep")
        var thousandsSep: String = ""
)
