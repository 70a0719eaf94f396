/*
 * Parcelable ticket schedule: duration defaults to zero, start and end to null.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketSchedule(
    val duration: Int? = 0,
    val start: StartDate? = null,
    val end: EndDate? = null
) : Parcelable
