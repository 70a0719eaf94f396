/*
 * Wraps a territory list with a success flag, message and numeric code, all required.
 */
package com.fenrevik.customer.home.fragment.services.model.select_territory

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Result(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Territory>
) : Parcelable
