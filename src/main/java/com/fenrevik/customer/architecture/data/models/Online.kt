/*
 * Holds a nullable password and url, both empty by default, and is parcelable.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Online(
    val password: String? = "",
    val url: String? = "",
) : Parcelable
