/*
 * Maps a profile verification JSON response onto Kotlin fields through Gson's SerializedName keys,
 * with nested classes for the territory and the default address. Every field starts with a default
 * value, so a key missing from the JSON leaves false, zero, an empty string or a fresh nested
 * instance in place.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class VerifyProfileFb {
    @SerializedName("created")
    var isCreated: Boolean = false

    @SerializedName("session_active")
    var isHasSessionActive: Boolean = false

    @SerializedName("pending_steps")
    var pendingSteps = 0

    @SerializedName("session_token")
    var sessionToken: String = ""

    @SerializedName("layout")
    var layout: String = ""

    @SerializedName("profile_id")
    var profileId: String = ""

    @SerializedName("client_id")
    var clientId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("display")
    var display: String = ""

    @SerializedName("territory_info")
    var territoryInfo = TerritoryInfo()
    
    @SerializedName("address_default_info")
    var addressDefaultInfo = DefaultAddress()


    /**
     * Nested class with no reference to its enclosing VerifyProfileFb.
     */
    class TerritoryInfo {
        @SerializedName("is_zone_mode")
        var isZoneMode: Boolean = false

        @SerializedName("_id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("country")
        var country: String = ""

        @SerializedName("timezone")
        var timezone: String = ""

        @SerializedName("symbol")
        var symbol: String = ""

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("dec_point")
        var decPoint: String = ""

        @SerializedName("thousands_sep")
        var thousandsSep: String = ""
    }

    class DefaultAddress {
        @SerializedName("address_type")
        var addressType: Int = 0

        /**
         * This is nullable and null by default, unlike the other fields, so callers must check it
         * before reading coordinates.
         */
        @SerializedName("geo")
        var geo: List<Double>? = null

        @SerializedName("is_zone_mode")
        var isZoneMode: Boolean = false

        @SerializedName("_id")
        var id: String = ""

        @SerializedName("address")
        var address: String = ""

        @SerializedName("city")
        var city: String = ""

        /**
         * Gson reads the JSON key depto into this property, which is named state.
         */
        @SerializedName("depto")
        var state: String = ""

        @SerializedName("address_num")
        var addressNum: String = ""

        @SerializedName("friendly_name")
        var friendlyName: String = ""

        /**
         * Declared nullable although it starts empty, so an explicit JSON null can be stored here.
         */
        @SerializedName("reference")
        var reference: String? = ""

        @SerializedName("segment")
        var segment: String = ""

        @SerializedName("territory")
        var territory: String = ""

        @SerializedName("country")
        var country: String = ""

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("symbol")
        var symbol: String = ""
    }

}
