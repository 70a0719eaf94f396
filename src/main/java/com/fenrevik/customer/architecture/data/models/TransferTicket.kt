/*
 * Parcelable transfer outcome carrying a code, message and status.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable but default to 0 or an empty string.
 */
@Parcelize
data class TransferTicket(
    val code: Int? = 0,
    val message: String? = "",
    val status: String? = "",
) : Parcelable
