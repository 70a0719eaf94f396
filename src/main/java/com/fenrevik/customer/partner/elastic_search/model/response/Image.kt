/*
 * Parcelable wrapper of one nullable raw string, defaulting to empty.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val raw: String? = ""
): Parcelable
