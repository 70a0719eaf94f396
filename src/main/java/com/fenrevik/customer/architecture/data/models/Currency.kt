package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The currency of an experience's prices: its name (the code shown beside amounts) and its type.
 */
@Parcelize
data class Currency(
    val name: String? = "",
    val type: String? = ""
) : Parcelable
