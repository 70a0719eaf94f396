/*
 * Holds a regular and a bold font name as one value with data-class equality.
 */
package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

@Keep
data class FontConfig(
    val regularFontName: String,
    val boldFontName: String
)
