/*
 * Parcelable list of category strings.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * raw defaults to an empty list but may still be null.
 */
@Parcelize
data class Categories(
    val raw: List<String>? = arrayListOf()
) : Parcelable
