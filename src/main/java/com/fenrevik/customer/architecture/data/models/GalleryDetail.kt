/*
 * Parcelable single-URL holder whose url may be null but defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryDetail(
    val url : String? = ""
) : Parcelable
