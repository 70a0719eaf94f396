/*
 * Holds a partner and one of its locations for tracking, filled by Gson from snake_case JSON keys
 * through SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Defaults make missing keys leave empty strings or an empty list; partnerLogo and partnerLogoUrl
 * come from separate keys, and nothing here checks how many numbers locationGeo holds.
 */
data class TrackingPartnerInfo(
    @SerializedName("partner_id")
    var partnerId: String = "",
    @SerializedName("partner_name")
    var partnerName: String = "",
    @SerializedName("partner_logo")
    var partnerLogo: String = "",
    @SerializedName("partner_logo_url")
    var partnerLogoUrl: String = "",
    @SerializedName("location_id")
    var locationId: String = "",
    @SerializedName("location_name")
    var locationName: String = "",
    @SerializedName("location_phone")
    var locationPhone: String = "",
    @SerializedName("location_address")
    var locationAddress: String = "",
    @SerializedName("location_geo")
    var locationGeo: ArrayList<Double> = ArrayList()
)
