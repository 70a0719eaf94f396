/*
 * Parcelable wrapper around a cancel-transfer result, left null when absent.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelModelResponse(
    val cancelTransfer: CancelTransfer? = null
):Parcelable
