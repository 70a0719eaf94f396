/*
 * Parcelable date and time whose parts are nullable, default to zero, and come with a formatted
 * string.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EndDate(
    val day: Int? = 0,
    val month: Int? = 0,
    val year: Int? = 0,
    val hour: Int? = 0,
    val minute: Int? = 0,
    val formatted: String? = ""
) : Parcelable
