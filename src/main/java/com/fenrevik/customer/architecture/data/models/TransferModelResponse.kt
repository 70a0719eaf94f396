/*
 * Parcelable wrapper around one TransferTicket so it can travel between Android components.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferModelResponse(
    val transferTicket: TransferTicket
) : Parcelable
