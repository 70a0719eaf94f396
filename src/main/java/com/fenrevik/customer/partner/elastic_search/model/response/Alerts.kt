/*
 * Parcelable alert carrying a code, a message and a link.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to an empty string but may still be null.
 */
@Parcelize
data class Alerts(
    val code: String? = "",
    val message: String? = "",
    val link: String? = ""
) : Parcelable
