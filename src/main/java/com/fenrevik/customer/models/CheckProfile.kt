/*
 * Holds the profile-check payload that Gson fills from JSON, with nested TerritoryInfo and
 * DefaultAddress objects for the territory and the default address. Every property starts with a
 * default value, so a key that is missing from the JSON keeps that default instead of becoming
 * null.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class CheckProfile {

    @SerializedName("created")
    var isCreated = false

    /**
     * Read as an integer count that stays 0 when the key is absent.
     */
    @SerializedName("pending_steps")
    var pendingSteps = 0

    /**
     * Filled from the session_active key, whatever the property name suggests.
     */
    @SerializedName("session_active")
    var isHasSessionActive = false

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

    @SerializedName("session_token")
    var sessionToken: String = ""

    /**
     * Starts as an empty TerritoryInfo, so its fields can be read even when the key is missing.
     */
    @SerializedName("territory_info")
    var territoryInfo: TerritoryInfo = TerritoryInfo()

    @SerializedName("address_default_info")
    var addressDefaultInfo: DefaultAddress = DefaultAddress()

    class TerritoryInfo {
        @SerializedName("is_zone_mode")
        var isZoneMode = false

        @SerializedName("_id")
        var id: String = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("country")
        var country = ""

        @SerializedName("timezone")
        var timezone = ""

        @SerializedName("symbol")
        var symbol = ""

        @SerializedName("currency")
        var currency = ""

        // The decimal and thousands separators are kept as raw strings that are empty by default.
        @SerializedName("dec_point")
        var decPoint = ""

        @SerializedName("thousands_sep")
        var thousandsSep = ""
    }

    class DefaultAddress {
        @SerializedName("address_type")
        var addressType = 0

        @SerializedName("is_zone_mode")
        var isZoneMode = false

        @SerializedName("_id")
        var id = ""

        @SerializedName("address")
        var address = ""

        @SerializedName("city")
        var city = ""

        /**
         * The JSON key depto is read into the property named state.
         */
        @SerializedName("depto")
        var state = ""

        @SerializedName("address_num")
        var addressNum = ""

        @SerializedName("friendly_name")
        var friendlyName = ""

        /**
         * Unlike the other strings here, this one is nullable, so an explicit JSON null can be
         * stored.
         */
        @SerializedName("reference")
        var reference: String? = ""

        @SerializedName("segment")
        var segment = ""

        @SerializedName("territory")
        var territory = ""

        @SerializedName("country")
        var country = ""

        @SerializedName("currency")
        var currency = ""

        @SerializedName("symbol")
        var symbol = ""

        /**
         * Nullable list of doubles, kept in the order sent; it starts empty rather than null.
         */
        @SerializedName("geo")
        var geo: List<Double>? = emptyList()
    }
}
