/*
 * Wraps a mutable, nullable list of MyTransfer items that starts empty and is parcelable as a
 * whole.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTransferModelResponse(
    val myTransfers: MutableList<MyTransfer>? = ArrayList(),
) : Parcelable
