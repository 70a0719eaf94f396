/*
 * Parcelable holder for a non-null image URL, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(val url: String = "") : Parcelable
