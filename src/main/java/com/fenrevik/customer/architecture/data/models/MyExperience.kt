package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyExperience(
        override val id: String = "",
        val experience: Experience? = null,
        val order: String? = "",
        val status: String? = "",
        val ticketQuantity: Int = 0,
        val ticketSchedule: TicketSchedule? = null,
        val id_order: String? = "",
        val day: String? = "",
        val month: String? = "",
        val dayWeek: String? = "",
        val date: String? = "",
        val old: Boolean? = false
) : Model, Parcelable
