/*
 * Wraps one non-null URL string; the Parcelize plugin generates its Parcelable code.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Gallery(
    val url : String = ""
) : Parcelable
