/*
 * Parcelable wrapper of a nullable raw name string, empty by default.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    val raw: String? = ""
): Parcelable
