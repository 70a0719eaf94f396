/*
 * Holds one price tier of an experience, with quota, sold count, amount, currency and observable
 * fields that data binding can watch.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * available and quotaObs default to quota minus sold when the object is built; quota 10 and sold 3
 * give 7.
 */
@Parcelize
data class ExperiencePriceModel(
    override val id: String = "",
    val name: String? = "",
    val quota: Int = 0,
    val sold: Int = 0,
    val available: Int = quota - sold,
    val quantity: Int = 0,
    val amount: Float = 0f,
    val currency: Currency? = null,
    val quotaObs: ObservableInt = ObservableInt(quota - sold),
    val count: ObservableInt = ObservableInt(0),
    val selection: ObservableBoolean = ObservableBoolean(false)
) : Parcelable, Model
