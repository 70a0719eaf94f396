/*
 * Holds driver tracking data that Gson fills by mapping snake_case JSON keys onto properties
 * through SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON leave empty strings, zero or an empty
 * list; name and phone have no annotation, so their keys use the same spelling.
 */
data class TrackingDriverInfo(
    @SerializedName("driver_id")
    var driverId: String = "",
    @SerializedName("profile_id")
    var profileId: String = "",
    @SerializedName("driver_hugo_id")
    var driverHugoId: Long = 0,
    @SerializedName("license_plate")
    var licensePlate: String = "",
    @SerializedName("driver_geo")
    var driverGeo: ArrayList<Double> = ArrayList(),
    var name: String = "",
    var phone: String = "",
    @SerializedName("driver_image")
    var driverImage: String = "",
    @SerializedName("driver_image_url")
    var driverImageUrl: String = ""
)
