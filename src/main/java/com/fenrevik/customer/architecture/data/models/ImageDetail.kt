/*
 * Parcelable holder for one image URL, which may be null and defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDetail(
    val url: String? = ""
) : Parcelable
