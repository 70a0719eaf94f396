/*
 * Parcelable wrapper pairing a code, success flag and message with optional place Data, null by
 * default.
 */
package com.fenrevik.customer.search_address.model.detail_place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailPlace(
    val code: Int? = 0,
    val `data`: Data? = null,
    val message: String? = "",
    val success: Boolean? = false
) : Parcelable
