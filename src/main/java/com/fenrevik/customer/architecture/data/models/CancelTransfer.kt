/*
 * Parcelable cancel-transfer outcome with nullable code, message and status, defaulting to 0 and
 * empty strings.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelTransfer(
    val code: Int? = 0,
    val message: String? = "",
    val status: String? = ""
): Parcelable
