/*
 * Describes a named price with quota and amount, made Parcelable by Parcelize.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    val id: String = "",
    val name: String = "",
    val quota: Int = 0,
    val amount: Float = 0f,
) : Parcelable
