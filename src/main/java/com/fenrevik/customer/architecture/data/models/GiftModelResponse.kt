/*
 * Wraps one optional Result in a Parcelable response; it defaults to null when absent.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftModelResponse(
    val result: Result? = null
) : Parcelable
