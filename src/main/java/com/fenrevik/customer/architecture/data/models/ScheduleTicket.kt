/*
 * Parcelable pair of a DetailTicket and an id, both required because neither has a default.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleTicket(
    val detail: DetailTicket,
    val id: String,
) : Parcelable
