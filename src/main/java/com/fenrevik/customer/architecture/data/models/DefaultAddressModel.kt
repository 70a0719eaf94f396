/*
 * Holds an address record decoded by Gson, where some JSON keys differ from the property names:
 * _id maps to id, depto to state, and snake-case keys to camel case.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a decoded instance can be changed in place; geo starts as an empty
 * list and addressType as 0.
 */
data class DefaultAddressModel(
        @SerializedName("_id")
        var id: String = "",
        var address: String = "",
        var city: String = "",
        @SerializedName("depto")
        var state: String = "",
        @SerializedName("address_num")
        var addressNum: String = "",
        @SerializedName("friendly_name")
        var friendlyName: String = "",
        @SerializedName("address_type")
        var addressType: Int = 0,
        var reference: String = "",
        var segment: String = "",
        var territory: String = "",
        var country: String = "",
        var currency: String = "",
        var symbol: String = "",
        @SerializedName("is_zone_mode")
        var isZoneMode: Boolean = false,
        var geo: List<Double> = ArrayList()
)
