/*
 * Parcelable country record whose nullable fields each default to an empty string.
 */
package com.fenrevik.customer.signup.model.response.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryActive(
    val _id: String? = "",
    val code: String? = "",
    val flag_img: String? = "",
    val name: String? = ""
) : Parcelable
