/*
 * Parcelable set of optional address fields, each defaulting to an empty string rather than null.
 */
package com.fenrevik.customer.home.fragment.services.model.map_select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val city: String? = "",
    val country: String? = "",
    val country_code: String? = "",
    val county: String? = "",
    val neighbourhood: String? = "",
    val postcode: String? = "",
    val road: String? = "",
    val state: String? = "",
    val suburb: String? = ""
) : Parcelable
