/*
 * Carries a response code, Credits data, message and success flag, parcelable for Android bundles.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    val code: Int? = 0,
    val data: Credits? = null,
    val message: String? = "",
    val success: Boolean = false,
) : Parcelable
