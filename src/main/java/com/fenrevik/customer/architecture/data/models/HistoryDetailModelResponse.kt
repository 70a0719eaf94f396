/*
 * Parcelable holder for a ticket list that may be null and defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDetailModelResponse(
    val tickets: List<Ticket>?=ArrayList()
) : Parcelable
