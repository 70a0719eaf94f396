/*
 * Pairs an optional objectID with nested DataSearch data, made parcelable by @Parcelize.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResult(
    val objectID: String? = "",
    val data: DataSearch? = null,
):Parcelable
