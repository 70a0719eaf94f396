/*
 * Holds one address record with its location, currency, time zone and default flags. It is
 * Parcelable, so it can travel in an Intent or Bundle.
 */
package com.fenrevik.customer.signup.model.response.validate_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property except temporary is nullable and has a default, so temporary must always be given
 * when constructing it. Geo starts as an empty list.
 */
@Parcelize
data class AddressDefaultInfo(
    val _id: String? = "",
    val _p_profile_id: String? = "",
    val address: String? = "",
    val address_num: String? = "",
    val address_service: String? = "",
    val address_type: Int? = 0,
    val city: String? = "",
    val client_user: String? = "",
    val country: String? = "",
    val currency: String? = "",
    val depto: String? = "",
    val friendly_name: String? = "",
    val geo: List<Double>? = arrayListOf(),
    val is_default: Boolean? = false,
    val is_zone_mode: Boolean? = false,
    val reference: String? = "",
    val segment: String? = "",
    val symbol: String? = "",
    val temporary: Boolean,
    val territory: String? = "",
    val timezone: String? = ""
):Parcelable
