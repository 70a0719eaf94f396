/*
 * Parcelable response metadata in which alerts and warnings default to empty lists, engine and
 * page to null, and request_id to empty.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
    val alerts: List<Alerts>? = arrayListOf(),
    val engine: Engine? = null,
    val page: Page? = null,
    val request_id: String? = "",
    val warnings: List<String>? = arrayListOf()
): Parcelable
