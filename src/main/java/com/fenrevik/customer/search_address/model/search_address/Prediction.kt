/*
 * Holds one address suggestion with its display text, place identifiers, matched spans, terms and
 * types.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * structured_formatting has no default, so every construction must pass it.
 */
@Parcelize
data class Prediction(
    val description: String? = "",
    val matched_substrings: List<MatchedSubstring>? = ArrayList(),
    val place_id: String? = "",
    val reference: String? = "",
    val structured_formatting: StructuredFormatting,
    val terms: List<Term>? = ArrayList(),
    val types: List<String>? = ArrayList()
) : Parcelable
