/*
 * Describes one price entry in a schedule's price list, with every field nullable and defaulting
 * to zero or an empty string.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceSearch (
    val amount : Double ? = 0.0,
    val currency : String? = "",
    val id : String ? = "",
    val name : String ? = "",
    val quota : Int? = 0,
    val sold : Int ? = 0,
    val type : String ? = "",
): Parcelable
