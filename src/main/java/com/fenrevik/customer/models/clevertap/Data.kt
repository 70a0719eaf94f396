/*
 * Holds a converted amount as text, empty by default, in a Parcelable.
 */
package com.fenrevik.customer.models.clevertap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val amount_converted: String? = ""
) : Parcelable
