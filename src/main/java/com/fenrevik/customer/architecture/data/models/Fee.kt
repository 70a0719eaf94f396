package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fee part of an experience's surcharge: its amount, exact or a percentage, as the
 * surcharges of the checkout carry theirs.
 */
@Parcelize
data class Fee(
    val amount: Double? = 0.0,
    val exact: Boolean? = false
) : Parcelable
