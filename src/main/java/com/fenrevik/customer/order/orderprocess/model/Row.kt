package com.fenrevik.customer.order.orderprocess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of an order's totals: its description and its value as the server formats it.
 */
@Parcelize
data class Row(
    val desc: String? = "",
    val value: String? = ""
) : Parcelable
