/*
 * Parcelable wrapper for a string list; it defaults to empty but accepts null.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(
    val raw: List<String>? = ArrayList(),
): Parcelable
