/*
 * Parcelable open and close string pair with an id; each field defaults to empty but still accepts
 * null.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Schedule(
    val _id: String? = "",
    val close: String? = "",
    val open: String? = "",
): Parcelable
