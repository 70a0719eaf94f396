/*
 * Parcelable discount entry that holds an amount, a message and a bank name, plus
 * ObservableBoolean flags that a data-binding UI can toggle and observe.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckDiscounts(
    val amount: String? = "",
    val message: String? = "",
    val bankName: String? = "",
    val selectionBin: ObservableBoolean = ObservableBoolean(false),
    val selectionCode: ObservableBoolean = ObservableBoolean(false),
    val selectionCodeOld: ObservableBoolean = ObservableBoolean(false),
    val showCodeOld: ObservableBoolean = ObservableBoolean(false),
) : Parcelable
