/*
 * Parcelable currency with nullable name and type, each defaulting to empty text.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencySearch(
    val name: String? = "",
    val type: String? = "",
) : Parcelable
