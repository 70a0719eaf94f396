/*
 * Same shape as MainTextMatchedSubstring: a Parcelable, nullable offset and length defaulting to
 * zero.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchedSubstring(
    val length: Int? = 0,
    val offset: Int? = 0
) : Parcelable
