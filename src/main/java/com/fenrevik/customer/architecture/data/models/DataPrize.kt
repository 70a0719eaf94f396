/*
 * Parcelable prize record; @Parcelize writes all five constructor properties, including the
 * mutable isSelected flag.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPrize(
    val coupon: String = "",
    val title: String = "",
    val image: String = "",
    val count: Int = 0,
    var isSelected: Boolean = false
) : Parcelable
