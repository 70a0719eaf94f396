/*
 * Parcelable wrapper for a raw string list, empty by default yet nullable.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Territories(
    val raw: List<String>? = ArrayList(),
): Parcelable
