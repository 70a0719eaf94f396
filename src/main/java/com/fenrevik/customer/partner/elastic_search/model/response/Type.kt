/*
 * Parcelable wrapper, generated by Parcelize, around one nullable raw string value.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(
    val raw : String? = ""
): Parcelable
