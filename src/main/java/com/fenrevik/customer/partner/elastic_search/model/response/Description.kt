/*
 * Parcelable wrapper for one description string.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * raw defaults to an empty string but may still be null.
 */
@Parcelize
data class Description(
    val raw: String? = ""
): Parcelable
