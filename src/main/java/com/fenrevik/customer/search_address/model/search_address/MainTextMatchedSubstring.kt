/*
 * Parcelable pair of offset and length, both nullable and defaulting to zero.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainTextMatchedSubstring(
    val length: Int? = 0,
    val offset: Int? = 0
) : Parcelable
