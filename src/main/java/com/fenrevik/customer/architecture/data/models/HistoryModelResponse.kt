/*
 * Parcelable wrapper around a MyTicket list that may be null and defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryModelResponse(
    val myTickets: List<MyTicket>?=ArrayList()
) : Parcelable
