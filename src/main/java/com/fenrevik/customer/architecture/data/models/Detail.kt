/*
 * A Parcelable span with a duration and start and end parts, each defaulting to an empty instance.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Detail(
    val duration: Int = 0,
    val end: End = End(),
    val start: Start = Start()
) : Parcelable
