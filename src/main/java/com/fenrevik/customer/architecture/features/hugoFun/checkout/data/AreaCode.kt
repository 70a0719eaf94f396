/*
 * Wraps a list of AreaModel entries so the whole list can be passed as a Parcelable.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AreaCode(
    val result: MutableList<AreaModel> = mutableListOf()
) : Parcelable
