/*
 * Carries a response's numeric code, message, success flag and optional Data payload as a
 * Parcelable, with every field nullable.
 */
package com.fenrevik.customer.models.clevertap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CleverTapConvertModel(
    val code: Int? = 0,
    val data: Data? = null,
    val message: String? = "",
    val success: Boolean? = false
) : Parcelable
