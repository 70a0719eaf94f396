package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * End of a schedule, in the same fields as its Start.
 */
@Parcelize
data class End(
    val day: Int = 0,
    val formatted: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val month: Int = 0,
    val second: Int = 0,
    val year: Int = 0
) : Parcelable
