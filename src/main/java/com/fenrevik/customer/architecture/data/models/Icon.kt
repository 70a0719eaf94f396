/*
 * Parcelable holder for one url string, which is empty when not supplied.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Icon(
    val url: String = "",
) : Parcelable
