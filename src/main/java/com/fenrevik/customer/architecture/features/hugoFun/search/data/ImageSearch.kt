/*
 * Carries an image URL and its request id as a Parcelable value.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSearch(
    val azureRequestId: String? = "",
    val url: String? = ""
): Parcelable
