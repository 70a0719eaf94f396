/*
 * Surcharge data that can be passed as a Parcelable; every field has a default, so any of them can
 * be left out.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize

/**
 * price is a val, but its binding holder still lets the text change.
 */
@Parcelize
data class GetSurcharge(
    val amount: Double? = 0.0,
    val exact: Boolean? = false,
    val id: String? = "",
    val name: String? = "",
    val applyTo: String? = "",
    val priceId: List<String>? = arrayListOf(),
    val scheduleId: String? = "",
    val price: ObservableField<String> = ObservableField("")
) : Parcelable
