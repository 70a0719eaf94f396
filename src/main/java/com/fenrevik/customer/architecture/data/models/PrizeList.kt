/*
 * Parcelable prize response envelope; data is a var, so its list can be replaced after
 * construction.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrizeList(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    var data: List<DataPrize> = emptyList()
): Parcelable
