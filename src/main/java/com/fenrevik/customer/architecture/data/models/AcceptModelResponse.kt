/*
 * Parcelable response that wraps an optional AcceptTransfer, which is null when absent.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AcceptModelResponse(
    val acceptTransfer: AcceptTransfer? = null
): Parcelable {
}
