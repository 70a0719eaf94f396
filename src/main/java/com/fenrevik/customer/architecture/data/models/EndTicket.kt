/*
 * Parcelable date and time down to seconds, with non-null fields that default to zero and an empty
 * formatted string.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EndTicket(
    val day: Int = 0,
    val formatted: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val month: Int = 0,
    val second: Int = 0,
    val year: Int = 0
) : Parcelable
