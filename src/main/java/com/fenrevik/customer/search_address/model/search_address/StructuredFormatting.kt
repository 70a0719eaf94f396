/*
 * Splits a suggestion into main and secondary text, keeping the matched spans for the main text.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StructuredFormatting(
    val main_text: String? = "",
    val main_text_matched_substrings: List<MainTextMatchedSubstring>? = ArrayList(),
    val secondary_text: String? = ""
) : Parcelable
