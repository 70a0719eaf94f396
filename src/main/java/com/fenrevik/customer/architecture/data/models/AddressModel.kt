/*
 * Immutable address record read through Gson, where SerializedName maps snake_case and
 * underscore-prefixed JSON keys onto Kotlin properties and unannotated properties use their own
 * names as keys.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the input keep these empty, zero or false values.
 */
data class AddressModel(
    @SerializedName("_id") override val id: String = "",
    @SerializedName("_p_profile_id") val profileId: String = "",
    val address: String = "",
    @SerializedName("full_address") val fullAddress: String = "",
    @SerializedName("address_num") val addressNum: String = "",
    @SerializedName("address_type") val addressType: Int = 0,
    val city: String = "",
    @SerializedName("client_user") val clientUser: String = "",
    val country: String = "",
    val currency: String = "",
    val depto: String = "",
    @SerializedName("friendly_name") val friendlyName: String = "",
    val geo: ArrayList<Double> = ArrayList(),
    @SerializedName("is_default") val isDefault: Boolean = false,
    @SerializedName("is_zone_mode") val isZoneMode: Boolean = false,
    val reference: String = "",
    val segment: String = "",
    val symbol: String = "",
    val territory: String = "",
    val timezone: String = ""
): Model
