/*
 * Describes the picture of a search result, with its URL, title, request id and sequence number.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Picture(
    val azureRequestId: String? = "",
    val sequence: Int? = 0,
    val title: String? = "",
    val url: String? = ""
): Parcelable
