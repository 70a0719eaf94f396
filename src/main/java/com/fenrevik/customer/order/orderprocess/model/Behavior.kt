/*
 * Parcelable alert text and blocking list, both nullable and defaulting to empty values.
 */
package com.fenrevik.customer.order.orderprocess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Behavior(
    val alert: String? = "",
    val blocking: List<String>? = ArrayList(),
) : Parcelable
