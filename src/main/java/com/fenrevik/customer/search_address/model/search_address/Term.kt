/*
 * One text piece of a suggestion and its integer offset.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Term(
    val offset: Int? = 0,
    val value: String? = ""
) : Parcelable
