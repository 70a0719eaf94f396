/*
 * Parcelable balance record of amount, currency and provider, all nullable with defaults.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Finance (
    val balance : Double? = 0.0,
    val currency : String? = "",
    val provider : String? = ""
): Parcelable
