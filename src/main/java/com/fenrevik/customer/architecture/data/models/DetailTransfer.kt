/*
 * Parcelable transfer record that can be passed between Android components in intents or bundles.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailTransfer(
    val experience: Experience? = null,
    val id: String = "",
    val order: String? = "",
    val status: String? = "",
    val ticketSchedule: TicketSchedule? = null,
) : Parcelable
